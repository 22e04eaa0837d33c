package config

import app.query.DatabaseQueriesKt

/**
 * Reads the model under [key] the way DatabaseQueriesKt.fetchValue does: [onValue] gets the
 * converted value, [onError] the message of a missing value or a failed read.
 */
fun <T> observeValue(key: String, valueType: Class<T>, onValue: (T?) -> Unit, onError: (String) -> Unit) {
    DatabaseQueriesKt.fetchValue(
        key,
        valueType,
        { value: Any? -> onValue(valueType.cast(value)) },
        { message: Any? -> onError(message as String) }
    )
}
