/*
 * Gives page JavaScript access to Android features through the methods marked
 * @JavascriptInterface, with the constant BRIDGE_NAME as the bridge name. It takes the hosting
 * Activity from the WebView's context when it is built. Bridge calls arrive on a background
 * thread, so most methods post their work to that activity's UI thread. The preference methods
 * share PrefsUtils.preferences, which initSharedPrefs creates; the put and get methods dereference
 * it with !! and throw while it is still null. Dialog and action requests arrive as JSON strings
 * that Gson parses into models before handing them to ActivityNavigator or ActionsUtils.
 */
package com.albevel.siminfopk.common_utils.web_utils.interfaces

import actions.ActionsUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import extensions.ActionHandler
import navigation.ActivityNavigator
import prefs.PrefsUtils
import com.google.gson.Gson

@Suppress("unused")
class CommonWebInterface(
    private val webView: WebView
) {

    private val gson = Gson()
    /**
     * Set once in init and used by every UI-thread post, navigation call and finish.
     */
    private val activity: Activity

    init {
        val wv = webView
        val ct = wv.context
        // The cast throws ClassCastException unless the WebView was created with an Activity
        // context.
        val a = ct as Activity
        activity = a
    }


    companion object {
        const val BRIDGE_NAME = "Android"
    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun initSharedPrefs(){
        activity.runOnUiThread {
            val c = activity.applicationContext
            // Creates the store only once; later calls keep the existing instance.
            if (PrefsUtils.preferences == null) {
                PrefsUtils.preferences = c.getSharedPreferences("pref", Context.MODE_PRIVATE)
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun putPrefString(key: String, value: String){
        activity.runOnUiThread {
            // The scope function only queues the put, and the separate edit.apply() then saves it
            // asynchronously.
            val edit = PrefsUtils.preferences!!.edit().apply {
                putString(key, value)
            }
            edit.apply()
        }


    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun putPrefInt(key: String, value: Int){
        activity.runOnUiThread {

            val edit = PrefsUtils.preferences!!.edit().apply {
                putInt(key, value)
            }
            edit.apply()
        }

    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun putPrefBool(key: String, value: Boolean){
        activity.runOnUiThread {
            val edit = PrefsUtils.preferences!!.edit().apply {
                putBoolean(key, value)
            }
            edit.apply()
        }
    }


    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun getPrefString(key: String, defaultValue: String): String {
        // The getters run directly on the bridge thread, not the UI thread, and a null result is
        // turned into an empty string.
        return PrefsUtils.preferences!!.getString(key, defaultValue) ?: ""

    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun getPrefInt(key: String, default: Int): Int {
        return PrefsUtils.preferences!!.getInt(key, default)
    }

    @SuppressLint("ApplySharedPref")
    @JavascriptInterface
    fun getPrefBool(key: String, default: Boolean): Boolean {
        return PrefsUtils.preferences!!.getBoolean(key, default)
    }

    @JavascriptInterface
    fun openActivity(activityPackageName: String){
        activity.runOnUiThread {
            ActivityNavigator.openActivity(
                activity = activity,
                activityPackageName = activityPackageName
            )
        }
    }

    /**
     * Kotlin default values do not create extra Java overloads, so this is exposed only as the
     * two-argument method.
     */
    @JavascriptInterface
    fun refreshPage(
        clearHistory: Boolean = false,
        clearCookies:Boolean = false
    ){

        activity.runOnUiThread {
            // Both clear steps happen before reload, so the reloaded page starts without the old
            // history or cookies.
            if (clearHistory) {
                webView.clearHistory()
            }

            if (clearCookies){
                clearWebViewCookies()
            }
            webView.reload()
        }

    }

    @JavascriptInterface
    fun openChromeTab(url:String){
        activity.runOnUiThread {
            ActionHandler.openInApp(activity, url)
        }
    }

    @JavascriptInterface
    fun openExternalLink(url:String){
        activity.runOnUiThread {
            ActionHandler.openExternal(activity, url)
        }
    }



    @JavascriptInterface
    fun toggleStatusBar(){
        activity.runOnUiThread {
            ActionsUtils.toggleStatusBar(activity)
        }
    }

    /**
     * Unlike most bridge methods, this runs on the calling thread instead of being posted to the
     * UI thread.
     */
    @JavascriptInterface
    fun clearCookies(){
        clearWebViewCookies()
    }

    @JavascriptInterface
    fun clearHistory(){
        activity.runOnUiThread {
            webView.clearHistory()
        }
    }

    @JavascriptInterface
    fun finishActivity(){
        activity.runOnUiThread {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun showToast(message: String){
        activity.runOnUiThread {
            ActionHandler.showToast(activity, message)
        }
    }


    @JavascriptInterface
    fun showSnackBar(message: String){
        activity.runOnUiThread {
            ActivityNavigator.showSnackBar(webView,message)
        }
    }

    @JavascriptInterface
    fun showDialog(dialogModel: String){
        // Parse exceptions are caught and only printed, and ?.also skips a null parse result, so
        // in either case no dialog appears.
        try {
            gson.fromJson(
                dialogModel,
                DialogModel::class.java
            )?.also { model ->
                activity.runOnUiThread {
                    ActivityNavigator.showDialog(
                        context = activity,
                        model = model
                    )
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    @JavascriptInterface
    fun commonAction(commonAction: String){
        try {
            // Builds a new Gson on each call instead of using the gson field; parse failures are
            // printed and otherwise ignored.
            Gson().fromJson(
                commonAction,
                CommonActionsModel::class.java
            )?.also { model ->
                activity.runOnUiThread {
                    ActionsUtils.performAction(
                        activity,
                        model,
                        webView
                    )

                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }


    private fun clearWebViewCookies(){
        CookieManager.getInstance().apply {
            // The null callback means the caller gets no completion signal; flush then writes the
            // cookie store to persistent storage.
            removeAllCookies(null)
            flush()
        }
    }


}
