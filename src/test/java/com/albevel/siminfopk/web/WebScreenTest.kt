/*
 * Checks how WebActivity turns a WebModel into behaviour: WebView settings, loading indicators,
 * handing out external URLs, per-type error handling, the extended floating button and back
 * navigation. Most tests open the screen with openWeb and then call the WebViewClient that the
 * WebView shadow exposes, imitating page events by hand. They advance the main looper with idle
 * wherever the screen posts or delays work. The first test instead starts the screen through
 * ActionTask, so the model travels in the intent that path builds. The error test feeds the client
 * requests and errors from the shared request and error helpers.
 */
package com.albevel.siminfopk.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import app.options.ActionTask
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import com.albevel.siminfopk.common_utils.web_utils.WebActivity
import com.albevel.siminfopk.common_utils.web_utils.enums.WebErrorType
import com.albevel.siminfopk.common_utils.web_utils.enums.WebLoadingType
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import com.albevel.siminfopk.feature_main.domain.enums.OptionsItemType
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
    private val url = "https://example.com/page"

    @Test
    fun webViewOptionOpensTheScreenWithTheModelSettings() {
        // Each flag here is checked against a WebSettings value below: javaScript, cache mapped to
        // LOAD_NO_CACHE, domStorageEnabled, and zoomable mapped to built-in zoom controls.
        val model = WebModel(url = url, userAgent = "TestAgent", javaScript = false, cache = false,
            domStorageEnabled = false, zoomable = true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The WEB_VIEW option starts an activity from host. That intent is then replayed into a
        // real WebActivity, so the model arrives exactly as ActionTask packed it.
        ActionTask(OptionsModel(itemType = OptionsItemType.WEB_VIEW, webModel = model), 4, host).invoke()
        val started = shadowOf(host).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()

        val webView = web.binding.webView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val settings = webView.settings
        assertEquals("TestAgent", settings.userAgentString)
        assertFalse(settings.javaScriptEnabled)
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.cacheMode)
        assertFalse(settings.domStorageEnabled)
        assertTrue(settings.builtInZoomControls)
        // The model sets nothing about mixed content, yet the screen must never allow it.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
    }

    @Test
    fun eachLoadingTypeShowsItsIndicatorUntilThePageFinishesThenRunsTheScript() {
        // The shown list is ordered to match the enum: ordinal 0 expects the swipe refresh, 1 the
        // circular progress and 2 the horizontal bar, with exactly one active at a time.
        for (type in WebLoadingType.values()) {
            val web = openWeb(WebModel(url = url, loadingType = type, script = "done()", hideWhileLoading = true))
            val b = web.binding
            val shown = { listOf(b.swiperefresh.isRefreshing,
                b.progressCircular.visibility == View.VISIBLE, b.progressHorizontal.visibility == View.VISIBLE) }
            val client = shadowOf(b.webView).webViewClient
            client.onPageStarted(b.webView, url, null)
            // hideWhileLoading hides the WebView as soon as a page starts.
            assertEquals(View.INVISIBLE, b.webView.visibility)
            assertEquals(type.ordinal, shown().indexOf(true))
            assertEquals(1, shown().count { it })

            client.onPageFinished(b.webView, url)
            // The indicators, the script and the visibility checks below must all have settled
            // within one second of looper time after the page finishes.
            idle(1000)
            assertEquals(listOf(false, false, false), shown())
            // The script "done()" is run as the URL "javascript:done();", with the prefix and a
            // trailing semicolon added.
            assertEquals("javascript:done();", shadowOf(b.webView).lastLoadedUrl)
            assertEquals(View.VISIBLE, b.webView.visibility)
        }
    }

    @Test
    fun externalUrlIsHandedOut() {
        val web = openWeb(WebModel(url = url, externalUrls = listOf("https://example.com/out")))
        // Starting a page at a listed external URL is enough to start another activity with that
        // URL as its data.
        shadowOf(web.binding.webView).webViewClient.onPageStarted(web.binding.webView, "https://example.com/out", null)
        assertEquals("https://example.com/out", shadowOf(web).nextStartedActivity.dataString)
    }

    @Test
    fun errorIsHandledPerErrorType() {
        val dialogWeb = openWeb(WebModel(url = url, errorType = WebErrorType.DIALOG))
        val webView = dialogWeb.binding.webView
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        // A request that is not for the main frame, such as an image, must not add a dialog.
        shadowOf(webView).webViewClient.onReceivedError(webView, request("$url/logo.png", false), error("no image"))
        idle()
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
        shadowOf(webView).webViewClient.onReceivedError(webView, request("$url/next"), error("net down"))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val decor = dialog.window!!.decorView
        assertNotNull(findText(decor, "net down"))
        // Loading a blank page first proves that "Try Again" reloads the failed URL rather than
        // leaving it as a leftover.
        webView.loadUrl("about:blank")
        findText(decor, "Try Again")!!.performClick()
        idle()
        assertEquals("$url/next", shadowOf(webView).lastLoadedUrl)

        val finishWeb = openWeb(WebModel(url = url, errorType = WebErrorType.FINISH))
        // FINISH ignores sub-resource errors as well.
        shadowOf(finishWeb.binding.webView).webViewClient.onReceivedError(finishWeb.binding.webView, request("$url/logo.png", false), error("no image"))
        assertFalse(finishWeb.isFinishing)

        // Each remaining type is encoded as "type:finishing:visible". FINISH finishes but keeps
        // the view, DEFAULT does neither, and NONE hides the WebView. The expected order also
        // fixes the enum's declaration order.
        val results = WebErrorType.values().filter { it != WebErrorType.DIALOG }.map { type ->
            val web = openWeb(WebModel(url = url, errorType = type))
            val view = web.binding.webView
            shadowOf(view).webViewClient.onReceivedError(view, request(url), error("net down"))
            "$type:${web.isFinishing}:${view.visibility == View.VISIBLE}"
        }
        assertEquals(listOf("FINISH:true:true", "DEFAULT:false:true", "NONE:false:false"), results)
    }

    @Test
    fun fabShowsItsTextAndRunsItsAction() {
        // The click runs fabAction, here TOAST, whose data1 becomes the toast text.
        val web = openWeb(WebModel(url = url, fabText = "Help",
            fabAction = CommonActionsModel(data1 = "fab clicked", action = CommonActions.TOAST)))
        val fab = web.binding.extendedFab
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals("Help", fab.text.toString())
        fab.performClick()
        idle()
        assertEquals("fab clicked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fabShrinksAndExtendsUntilTheScreenIsDestroyed() {
        // The intent is built by hand and the controller kept so the lifecycle can be driven to
        // destroy.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_MODEL", WebModel(url = url, fabText = "Help", fabIcon = "file:///no/icon.png",
                fabAnimationInterval = 1000, fabAnimationDuration = 1000))
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val fab = controller.get().binding.extendedFab
        // With a 1000 ms interval and duration, one second of looper time leaves the button
        // shrunk.
        idle(1000)
        assertFalse(fab.isExtended)
        controller.pause().stop().destroy()
        // Another second after destroy must not extend it again, so the animation cycle ends with
        // the screen.
        idle(1000)
        assertFalse(fab.isExtended)
    }

    @Test
    fun backGoesBackInHistoryFirst() {
        val web = openWeb(WebModel(url = url))
        // Back first steps through WebView history and finishes only when there is none.
        // finishOnBackPress skips history entirely.
        shadowOf(web.binding.webView).setCanGoBack(true)
        web.onBackPressed()
        assertEquals(1, shadowOf(web.binding.webView).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(web.binding.webView).setCanGoBack(false)
        web.onBackPressed()
        assertTrue(web.isFinishing)

        val finishing = openWeb(WebModel(url = url, finishOnBackPress = true))
        shadowOf(finishing.binding.webView).setCanGoBack(true)
        finishing.onBackPressed()
        assertTrue(finishing.isFinishing)
        assertEquals(0, shadowOf(finishing.binding.webView).goBackInvocations)
    }
}
