/*
 * Download outcome: whether it finished, the local file URI, and a progress value.
 */
package com.albevel.siminfopk.common_utils.network_utils.download_manager_utils.models

import android.net.Uri

data class DownloadModel(
    val isDownloaded : Boolean=false,
    val uri: Uri? = null,
    val progress : Int = 0
)
