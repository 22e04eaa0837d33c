/*
 * Turns a WebView download request into a DownloadManager job saved in the public Downloads
 * directory. The file name is the URL's last path piece, percent-decoded, or URLUtil's guess when
 * decoding throws, then cut down to a single name segment. A toast follows the enqueue, and the
 * hosting activity is finished when finishAfterDownload is set.
 */
package app.web

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import java.net.URLDecoder

class DownloadHandler(
     val downloadManager: DownloadManager,
     val webView: WebView,
     val finishAfterDownload: Boolean,
): DownloadListener{

    val showToast = true

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        fileName: String?,
        mimeType: String?,
        contentLength: Long
    ) {

        val manager = downloadManager
        val view = webView

        // Decoding can bring back '/' from %2F, so the result is trimmed again. For example,
        // a%2F..%2Fx decodes to a/../x and becomes x.
        val destFileName = lastNameSegment(try {
            URLDecoder.decode(url.split("/").last(), "UTF-8")
        } catch (e: Exception) {
            URLUtil.guessFileName(url, fileName, mimeType)
        })
        val destDirectory = Environment.DIRECTORY_DOWNLOADS

        val destDir = Environment.getExternalStoragePublicDirectory(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            setMimeType(mimeType)
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading file...")
            setTitle(destFileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(destDirectory, destFileName)
        }

        manager.enqueue(request)

        if (showToast){
            Toast.makeText(view.context,"Downloading Started...",Toast.LENGTH_SHORT).show()
        }

        // The WebView's context must be an Activity or this cast throws. Finishing happens right
        // after the enqueue, not when the download completes.
        if (finishAfterDownload){
            (this.webView.context as Activity).finish()
        }

    }

    /**
     * Keeps the text after the last '/' and turns a bare . or .. into _ or __, so the name never
     * refers to the current or parent directory.
     */
    private fun lastNameSegment(name: String): String {
        val base = name.substringAfterLast('/')
        return if (base == "." || base == "..") base.replace('.', '_') else base
    }

}
