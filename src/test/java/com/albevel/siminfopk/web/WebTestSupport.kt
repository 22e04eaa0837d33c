/*
 * Shared helpers for the web-screen tests. They open WebActivity with a WebModel in its intent,
 * advance the main looper, find a TextView by exact text, and build minimal request and error
 * objects to pass to the WebViewClient.
 */
package com.albevel.siminfopk.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.albevel.siminfopk.common_utils.web_utils.WebActivity
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the web screen on [model] the way the app hands it over. */
fun openWeb(model: WebModel): WebActivity {
    // "WEB_MODEL" is the extra these tests expect the screen to read its model from.
    val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        .putExtra("WEB_MODEL", model)
    return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
}

/**
 * Advances the main looper's clock by ms and runs what falls due; with 0 only already-due tasks
 * run.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun findText(view: View, text: String): View? {
    if (view is TextView && view.text.toString() == text) return view
    // Depth-first in child order, returning the first exact match.
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    // Passing false models a sub-resource such as an image rather than the page itself.
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

fun error(text: String) = object : WebResourceError() {
    // The code is fixed; only the description varies per test.
    override fun getErrorCode() = -2
    override fun getDescription() = text
}
