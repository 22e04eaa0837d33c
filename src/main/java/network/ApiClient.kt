package network

import app.query.DatabaseQueriesKt
import app.query.QueryResult
import app.query.ValuesListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Reads lists from the realtime database: the children under a base path, converted to the given
 * type, as one QueryResult per snapshot (ValuesResult, or ErrorResult with the error's message).
 */
class ApiClient {

    fun getValues(basePath: String, type: Class<*>): Flow<QueryResult> = callbackFlow {
        val reference = DatabaseQueriesKt.database.getReference(basePath)
        val listener = ValuesListener(channels.ChannelScope.of(this), type)
        reference.addListener(listener)
        awaitClose { reference.removeListener(listener) }
    }
}
