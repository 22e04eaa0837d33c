/*
 * Downloads a URL into the app's external files directory through the system DownloadManager and
 * reports the outcome as a Flow. The URL becomes the local file name, so an existing file is
 * returned at once. Otherwise the request is enqueued and the manager is queried by download id in
 * a loop until it reports success or failure, or the entry disappears. Each of those endings emits
 * one DownloadModel and stops. The work runs on the IO dispatcher.
 */
package com.albevel.siminfopk.common_utils.network_utils.download_manager_utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.albevel.siminfopk.common_utils.network_utils.download_manager_utils.models.DownloadModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadRepositoryImpl(val context: Context) : DownloadRepository {

    /**
     * Suppresses lint's Range check, because getColumnIndex results are passed to the cursor
     * getters without a check for -1.
     */
    @SuppressLint("Range")
    override suspend fun downloadFile(url: String, directory: String): Flow<DownloadModel> =
        flow {
            val dirName = directory
            val fileName = url.replace("/", "_").replace(":", "_")
            val file: File =
                File(context.getExternalFilesDir(dirName), fileName)

            // Any existing file at this path counts as a finished download, whatever wrote it.
            if (!file.exists()) {
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                // Wi-Fi and mobile data are allowed but roaming is not, and the user sees a
                // notification only once the download completes.
                request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                request.setAllowedOverRoaming(false)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                request.setAllowedOverMetered(true)
                // Writing straight to the target file is what lets the existence check above find
                // it on a later call.
                request.setDestinationUri(file.toUri())

                val downloadId = downloadManager.enqueue(request)
                var finishDownload = false
                // Poll the download manager until the download succeeds or fails
                while (!finishDownload) {
                    // Each pass opens a fresh cursor filtered to this download id and closes it at
                    // the end of the pass.
                    val cursor: Cursor =
                        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                    // An empty cursor means the download was cancelled or removed: it ends as a
                    // failure.
                    if (cursor.moveToNext()) {
                        val status: Int = cursor.getInt(
                            cursor.getColumnIndex(
                                DownloadManager.COLUMN_STATUS
                            )
                        )
                        // Paused, pending and running states emit nothing and keep the loop going,
                        // so the collector gets only the final result and progress stays 0.
                        when (status) {
                            DownloadManager.STATUS_FAILED -> {
                                val reason: Int = cursor.getInt(
                                    cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                                )
                                emit(
                                    DownloadModel(
                                        uri = "".toUri(),
                                        isDownloaded = false
                                    )
                                )
                                Log.i(TAG, "downloadFile: Failed=> $reason")
                                // The reason code is only logged; the emitted model carries just
                                // isDownloaded false.
                                finishDownload = true
                            }
                            DownloadManager.STATUS_PAUSED -> {
                                Log.i(TAG, "downloadFile: Paused")
                            }
                            DownloadManager.STATUS_PENDING -> {
                                Log.i(TAG, "downloadFile: Pending")
                            }
                            DownloadManager.STATUS_RUNNING -> {
                                val totalBytes: Long = cursor.getLong(
                                    cursor.getColumnIndex(
                                        DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                                    )
                                )
                                if (totalBytes > 0) {
                                    val downloadedBytes: Long = cursor.getLong(
                                        cursor.getColumnIndex(
                                            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                                        )
                                    )
                                    val progress = downloadedBytes * 100 / totalBytes
                                }
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                // The manager's recorded local URI is emitted, not file.toUri().
                                val pathFile = cursor.getString(
                                    cursor.getColumnIndex(
                                        DownloadManager.COLUMN_LOCAL_URI
                                    )
                                )
                                Log.i(TAG, "downloadFile: Downloaded=> $pathFile")
                                val uri = Uri.parse(pathFile!!)
                                emit(DownloadModel(isDownloaded = true, uri = uri))
                                finishDownload = true
                            }
                        }
                    } else {
                        emit(DownloadModel(uri = "".toUri(), isDownloaded = false))
                        finishDownload = true
                    }
                    cursor.close()
                }
            } else {
                // Cache hit: emits success with the local file's URI without any network access.
                emit(DownloadModel(isDownloaded = true, uri = file.toUri()))
            }
        }.flowOn(Dispatchers.IO)

    companion object {
        private const val TAG = "DownloadRepositoryImpl"
    }

}
