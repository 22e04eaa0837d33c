/*
 * Result wrapper pairing a success flag with optional message text.
 */
package com.albevel.siminfopk.common_utils.network_utils

data class BasicResponse(
    val status: Boolean = false,
    val message : String? = null
)
