/*
 * Wires a WebView to a WebModel and to the views bundled in a WebManagerModel, all during
 * construction. Setup sets the user agent, starts loading the model's URL, registers a JavaScript
 * bridge named Android and optionally attaches a DownloadHandler. It then hooks pull-to-refresh to
 * reload, configures the floating action button, resets the loading indicators and applies web
 * settings. Finally it installs a WebViewManagerClient that receives this controller.
 * updateLoadingState shows at most one indicator, chosen by the model's loading type.
 */
package app.web

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.graphics.drawable.toDrawable
import com.albevel.siminfopk.common_utils.web_utils.enums.WebLoadingType
import com.albevel.siminfopk.common_utils.web_utils.interfaces.CommonWebInterface
import com.albevel.siminfopk.common_utils.web_utils.models.WebManagerModel
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.loadIcon
import views.prepareFab

class WebViewController (@JvmField val webView: WebView, @JvmField val model: WebModel, managerModel: WebManagerModel){

    /**
     * The WebView's context must be an Activity, or construction fails on this cast.
     */
    @JvmField val activity: Activity = webView.context as Activity

    val swipeRefreshLayout = managerModel.swipeToRefreshLayout
    val circularLoader = managerModel.circularLoader
    val horizontalLoader = managerModel.horizontalLoader

    val fab = managerModel.fab

    val callBacks = managerModel.callBacks

    init{


        val webSettings = webView.settings

        val activity = webView.context

        // The user agent is applied before loadUrl, so the first load already uses it.
        if (model.userAgent!=null) webView.settings.userAgentString = model.userAgent

        webView.loadUrl(model.url)

        webView.addJavascriptInterface(CommonWebInterface(webView), "Android")


        /**
         * Handling downloads if webview contains downloadable urls
         */

        if (model.allowDownloads){
            val finishAfterDownload = model.finishAfterDownloading
            val manager = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            webView.setDownloadListener(DownloadHandler(manager, webView, finishAfterDownload))
        }


        /**
         * Pull down to refresh
         */

        swipeRefreshLayout.setOnRefreshListener { webView.reload() }


        /**
         * Configuring floating action button
         */

        if (activity != null){

            val fabAnimationInterval = model.fabAnimationInterval
            val fabAnimationDuration = model.fabAnimationDuration
            // The shrink/extend loop starts only when the button already has both an icon and text
            // and the interval is nonzero. Each cycle waits the interval, shrinks, waits the
            // duration and extends, so values of 3000 and 500 give a cycle of 3500.
            if (fab.icon != null && fab.text != null && fabAnimationInterval.toInt() != 0){
                // The loop ends with the activity: its lifecycle scope is cancelled at destroy.
                (activity as LifecycleOwner).lifecycleScope.launch {
                    while (true) {
                        delay(fabAnimationInterval)
                        fab.shrink()
                        delay(fabAnimationDuration)
                        fab.extend()
                    }
                }
            }



            // A null model icon clears any existing icon. Otherwise loadIcon is called, and its
            // second lambda sets the result as the button's drawable.
            if (model.fabIcon == null) fab.setIcon(null)

            model.fabIcon?.apply { loadIcon(activity, this, {}) { fab.icon = it.toDrawable(activity.resources) } }

            // prepareFab runs before the text is set, and only when the model has text.
            model.fabText?.apply {
                prepareFab(fab)
                fab.text = this
            }

            fab.setOnClickListener { callBacks.clickFab.invoke() }
        }

        updateLoadingState()

        /**
         * Configuring Web Settings
         */

        webSettings.apply {
            javaScriptEnabled = model.javaScript
            loadsImagesAutomatically = model.loadsImagesAutomatically
            // With cache on, cached content is used when present, even if stale, and the network
            // otherwise. With cache off, the cache is bypassed entirely.
            cacheMode = if (model.cache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE
            domStorageEnabled = model.domStorageEnabled
            // HTTP content is never loaded into HTTPS pages, whatever the model holds.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            if (model.zoomable){
                webSettings.supportZoom()
                webSettings.displayZoomControls = true
                webSettings.builtInZoomControls = true
                webSettings.setSupportZoom(true)
            }

        }


        webView.webViewClient = WebViewManagerClient(this)

    }

    /**
     * Clears all three indicators first, so changing the type never leaves two visible. It then
     * shows only the one matching loadingType, and any other type leaves all of them hidden.
     */
    fun updateLoadingState() {

        swipeRefreshLayout.isRefreshing = false
        circularLoader.hide()
        horizontalLoader.hide()

       when(model.loadingType){
           WebLoadingType.SWIPE_TO_REFRESH -> {  swipeRefreshLayout.isRefreshing = true}
           WebLoadingType.CIRCULAR -> circularLoader.show()
           WebLoadingType.HORIZONTAL -> horizontalLoader.show()
           else -> {}
       }

    }

}
