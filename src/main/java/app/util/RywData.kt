/*
 * Pairs a string token with an optional, nullable delay as one value.
 */
package app.util

data class RywData(
    val rywToken: String,
    val rywDelay: Long?
)
