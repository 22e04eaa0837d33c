/*
 * Exercises, under Robolectric, the JavaScript interface the web screen registers as "Android",
 * and the two download paths. Each bridge test opens the screen with openWeb and fetches the
 * interface through bridgeOf. It then calls the interface the way a page would, and drains the
 * main looper with idle before checking most effects: toasts, dialogs, preferences, cookies and
 * started activities. The download tests either fire the WebView's download listener directly or
 * collect DownloadRepositoryImpl's flow on an IO coroutine. Meanwhile the test thread watches the
 * DownloadManager and changes its state.
 */
package com.albevel.siminfopk.web

import android.app.DownloadManager
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.webkit.CookieManager
import com.albevel.siminfopk.common_utils.network_utils.download_manager_utils.DownloadRepositoryImpl
import com.albevel.siminfopk.common_utils.web_utils.interfaces.CommonWebInterface
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel
import com.albevel.siminfopk.feature_main.presentation.activities.OptionsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class WebBridgeAndDownloadTest {
    /**
     * Loaded by every opened screen, and also the address under which cookies are set and read
     * back.
     */
    private val url = "https://example.com/page"

    @Test
    fun bridgePreferencesRoundTripEachType() {
        val bridge = bridgeOf(openWeb(WebModel(url = url)))
        // Preferences are opened before any put or get, and the rest of the test relies on that
        // order.
        bridge.initSharedPrefs()
        bridge.putPrefString("s", "text")
        bridge.putPrefInt("i", 42)
        bridge.putPrefBool("b", true)
        // Runs whatever the put calls posted to the main looper before the values are read back.
        idle()
        assertEquals("text", bridge.getPrefString("s", ""))
        assertEquals(42, bridge.getPrefInt("i", 0))
        assertTrue(bridge.getPrefBool("b", false))
    }

    @Test
    fun bridgeMessagesDialogAndCommonAction() {
        val web = openWeb(WebModel(url = url))
        val bridge = bridgeOf(web)
        bridge.showToast("toast text")
        idle()
        assertEquals("toast text", ShadowToast.getTextOfLatestToast())
        bridge.showSnackBar("snack text")
        idle()
        assertNotNull(findText(web.window.decorView, "snack text"))
        // The dialog arrives as a JSON string, and its message text is what the test then finds in
        // the latest dialog's view tree.
        bridge.showDialog("""{"centeredStyle":true,"show":true,"title":"Title","message":"From page"}""")
        idle()
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, "From page"))
        // With action TOAST, data1 becomes the toast text, so the check below matches the action's
        // own field.
        bridge.commonAction("""{"data1":"from action","action":"TOAST"}""")
        idle()
        assertEquals("from action", ShadowToast.getTextOfLatestToast())
        // The page calls the bridge on a thread of its own; malformed JSON is caught there.
        Thread { bridge.commonAction("{not json") }.apply { start(); join() }
        // Runs anything the failed call posted. Nothing is asserted afterwards, so the test only
        // requires that no exception reaches it.
        idle()
    }

    @Test
    fun bridgeClearsCookiesAndHistoryAndFinishesOrOpens() {
        val web = openWeb(WebModel(url = url))
        val shadowWeb = shadowOf(web.binding.webView)
        val bridge = bridgeOf(web)
        val cookies = CookieManager.getInstance()
        cookies.setCookie(url, "a=1")
        // With both flags true, three effects are expected once the looper runs: the cookie is
        // gone, history is cleared, and exactly one reload happened.
        bridge.refreshPage(true, true)
        idle()
        assertNull(cookies.getCookie(url))
        assertTrue(shadowWeb.wasClearHistoryCalled())
        assertEquals(1, shadowWeb.reloadInvocations)
        cookies.setCookie(url, "b=2")
        // Checked without idle, so the cookie removal must take effect within the call itself.
        bridge.clearCookies()
        assertNull(cookies.getCookie(url))

        bridge.openActivity(OptionsActivity::class.java.name)
        idle()
        assertEquals(OptionsActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        // Checked before finishActivity, so the later true result can only come from that call.
        assertFalse(web.isFinishing)
        bridge.finishActivity()
        idle()
        assertTrue(web.isFinishing)
    }

    @Test
    fun pageDownloadGoesToDownloadManagerUnderItsDecodedName() {
        val web = openWeb(WebModel(url = url, finishAfterDownloading = true))
        val listener = shadowOf(web.binding.webView).downloadListener
        // The last path segment is percent-encoded. The request title and destination file must
        // both come out as "My Report.pdf", with %20 decoded to a space.
        listener.onDownloadStart("https://example.com/files/My%20Report.pdf", "Agent", null, "application/pdf", 10)
        val manager = shadowOf(web.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        assertEquals("My Report.pdf", request.title.toString())
        assertEquals("My Report.pdf", request.destination.lastPathSegment)
        assertEquals("Downloading Started...", ShadowToast.getTextOfLatestToast())
        // The model's finishAfterDownloading is why the screen is already finishing right after
        // the download starts.
        assertTrue(web.isFinishing)
    }

    @Test
    fun downloadFileEmitsTheDownloadedFile() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Collected on Dispatchers.IO because the runBlocking thread is busy polling and setting
        // the request status below; on the same thread the two would block each other.
        val result = async(Dispatchers.IO) {
            DownloadRepositoryImpl(context).downloadFile("https://example.com/a.pdf", "docs").first()
        }
        // Busy-waits for the enqueue with no timeout, so a flow that never enqueues hangs the
        // test.
        while (manager.requestCount == 0) Thread.sleep(10)
        shadowOf(manager.getRequest(0)).status = DownloadManager.STATUS_SUCCESSFUL
        val model = result.await()
        assertTrue(model.isDownloaded)
        assertTrue(model.uri.toString().endsWith("docs/https___example.com_a.pdf"))
    }

    @Test
    fun downloadRemovedFromTheManagerEndsAsFailedAndEveryCursorIsClosed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cursors = Collections.synchronizedList(ArrayList<Cursor>())
        var id = 0L
        // A real DownloadManager subclass that records the id enqueue returns and every cursor
        // query hands out. This lets the test remove the download and audit the cursors
        // afterwards.
        val manager = object : DownloadManager(app) {
            override fun enqueue(request: Request) = super.enqueue(request).also { id = it }
            override fun query(query: Query): Cursor = super.query(query).also { cursors += it }
        }
        // Hands the recording manager to the repository for DOWNLOAD_SERVICE only; every other
        // service comes from the application.
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.DOWNLOAD_SERVICE) manager else super.getSystemService(name)
        }
        val result = async(Dispatchers.IO) { DownloadRepositoryImpl(context).downloadFile("https://example.com/b.pdf", "docs").toList() }
        // Waits until the repository has queried three times, so the removal lands mid-polling
        // rather than before the first query.
        while (cursors.size < 3) Thread.sleep(1)
        manager.remove(id)
        // toList returns only when the flow completes, and withTimeout turns a flow that never
        // ends into a failure instead of a hang.
        val models = withTimeout(10_000) { result.await() }
        assertEquals(listOf(false), models.map { it.isDownloaded })
        // Covers every cursor, including those from queries made before the removal.
        assertTrue(cursors.all { it.isClosed })
    }

    /**
     * Looks the interface up by its registered name; the cast throws if nothing is registered as
     * "Android".
     */
    private fun bridgeOf(web: com.albevel.siminfopk.common_utils.web_utils.WebActivity) =
        shadowOf(web.binding.webView).getJavascriptInterface("Android") as CommonWebInterface
}
