/*
 * Every test works against a fresh Host activity. A recorder lambda appends whatever a dialog
 * passes to its fallback callback into calls, so tests can tell a button's own action from that
 * callback. Dialogs come from ActivityNavigator, DialogHelper and AppUpdateDialogHelper, while
 * actions go through ActionsUtils.performAction, whose return value carries preference reads. The
 * flexible-dialog test swaps the shared realtime database repository for one backed by a temporary
 * JSON file. It restores the original in finally, so later tests see it unchanged.
 */
package dialogs

import actions.ActionsUtils
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.query.DatabaseQueriesKt
import com.albevel.siminfopk.R
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel
import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel
import com.albevel.siminfopk.common_utils.dialog_utils.BottomDialogModel
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel
import com.albevel.siminfopk.feature_main.presentation.activities.OptionsActivity
import dialog.utils.AppUpdateDialogHelper
import navigation.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import realtime.Repository
import java.io.File

/** The model dialogs, the update and flexible dialogs, and the CommonActions executor. */
@RunWith(RobolectricTestRunner::class)
class DialogsAndActionsTest {

    /**
     * The theme is applied before super.onCreate so the activity and the dialogs it hosts resolve
     * the app's theme attributes.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_App)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * JUnit creates a new instance per test, so each test gets its own activity and an empty calls
     * list.
     */
    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()
    private val calls = mutableListOf<Any?>()
    /**
     * Records the callback argument, which the tests show is the dialog or sheet itself.
     */
    private val recorder: (Any?) -> Any? = { calls.add(it) }

    /**
     * Runs only tasks already due; nothing delayed is advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search for the first TextView whose text equals text exactly.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Arguments follow the CommonActionsModel constructor order: data1, data2, dialog, then
     * action.
     */
    private fun action(action: CommonActions, data1: String? = null, data2: String? = null, dialog: DialogModel? = null) =
        CommonActionsModel(data1, data2, dialog, action)

    @Test
    fun dialogShowsItsTextAndOnlyNamedButtons_eachRunsItsActionOrItsCallbackOnNone() {
        val model = DialogModel(
            title = "Title", message = "Message",
            positiveButtonTitle = "Go", positiveButtonAction = action(CommonActions.TOAST, "toasted"),
            negativeButtonTitle = "Back", negativeButtonAction = action(CommonActions.NONE)
        )
        val dialog = ActivityNavigator.showDialog(activity, model, recorder, recorder).dialog
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        assertNotNull(findText(root, "Title"))
        assertNotNull(findText(root, "Message"))
        assertEquals("Go", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        // The model names no neutral button, so that button is hidden rather than shown empty.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("toasted", ShadowToast.getTextOfLatestToast())
        // A button with an action runs it instead of the callback.
        assertTrue("an action is not the callback", calls.isEmpty())

        val second = ActivityNavigator.showDialog(activity, model, recorder, recorder).dialog
        // An action of NONE falls back to the callback, which receives this dialog, and the dialog
        // is dismissed.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf<Any?>(second), calls)
        assertFalse(second.isShowing)
    }

    @Test
    fun bottomSheetDismissesFirstWhereTheModelSays_thenRunsItsActionOrItsCallback() {
        val model = BottomDialogModel(
            title = "Sheet", message = "Body",
            positiveButtonTitle = "Stay", positiveActionDismissible = false,
            negativeButtonTitle = "Toast", negativeButtonAction = action(CommonActions.TOAST, "from sheet")
        )
        val sheet = DialogHelper.showBottomDialog(activity, model, recorder, 0)
        val root = sheet.window!!.decorView
        assertTrue(sheet.isShowing)
        assertNotNull(findText(root, "Sheet"))
        assertNotNull(findText(root, "Body"))
        // A button without a title is GONE.
        assertEquals("no neutral button named", View.GONE, root.findViewById<View>(R.id.btn_bottom_neutral)!!.visibility)

        // positiveActionDismissible false keeps the sheet open, and with no action the callback
        // receives the sheet.
        findText(root, "Stay")!!.performClick()
        assertEquals("no action: the callback, with the sheet", listOf<Any?>(sheet), calls)
        assertTrue(sheet.isShowing)

        // This button dismisses the sheet and then runs its TOAST action. calls stays at one entry
        // because the action replaces the callback.
        findText(root, "Toast")!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals("from sheet", ShadowToast.getTextOfLatestToast())
        assertEquals(1, calls.size)
    }

    @Test
    fun updateDialogSkipsAnIgnoredVersion_showsForTheInstalledOne_andUpdateOpensTheLink() {
        // versionCode is deprecated but still gives the installed version to compare against.
        @Suppress("DEPRECATION")
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
        val link = "https://example.com/app"
        // A version list holding the installed code shows no dialog at all; one holding installed
        // + 1 does.
        AppUpdateDialogHelper.showUpdateDialog(AppUpdateDialogModel("New", "Update me", link, true, listOf(installed)), activity)
        assertNull(ShadowDialog.getLatestDialog())

        AppUpdateDialogHelper.showUpdateDialog(AppUpdateDialogModel("New", "Update me", link, true, listOf(installed + 1)), activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull(findText(dialog.window!!.decorView, "Update me"))
        // Update opens the link through an ACTION_VIEW intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.dataString)
    }

    @Test
    fun flexibleDialogShowsOnceWhenShowOnce() {
        val data = File.createTempFile("realtime-db", ".json")
        // One entry under "fragment_test" of type BOTTOM_SHEET with showOnce true.
        data.writeText("""{"fragment_test": {"type": "BOTTOM_SHEET", "showOnce": true, "bottomSheetDialog": {"title": "Once only"}}}""")
        val saved = DatabaseQueriesKt.database.repository
        try {
            // Points the shared database at the temporary file for the rest of the try block.
            DatabaseQueriesKt.database.repository = Repository(false, data)
            w2.FlowHelpers.getAndShowFlexibleDynamicDialog(activity, "fragment_test")
            idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            assertNotNull(findText(sheet.window!!.decorView, "Once only"))
            sheet.dismiss()
            w2.FlowHelpers.getAndShowFlexibleDynamicDialog(activity, "fragment_test")
            idle()
            // The count covers every dialog shown in this test, so 1 means the second call showed
            // nothing.
            assertEquals(1, ShadowDialog.getShownDialogs().size)
        } finally {
            DatabaseQueriesKt.database.repository = saved
            data.delete()
        }
    }

    @Test
    fun eachCommonActionDoesWhatItsNameSays() {
        // The content view is the anchor the SNACK_BAR action is given.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        ActionsUtils.performAction(activity, action(CommonActions.TOAST, "hello"))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        ActionsUtils.performAction(activity, action(CommonActions.SNACK_BAR, "snack"), content)
        idle()
        assertNotNull(findText(content, "snack"))

        ActionsUtils.performAction(activity, action(CommonActions.DIALOG, dialog = DialogModel(title = "From action")))
        assertNotNull(findText(ShadowDialog.getLatestDialog().window!!.decorView, "From action"))

        // Preference actions take the key in data1 and the value or default as a string in data2.
        // A GET returns the typed value, and a missing key returns data2 converted, as with "7"
        // becoming 7.
        ActionsUtils.performAction(activity, action(CommonActions.PUT_PREF_BOOL, "b", "true"))
        ActionsUtils.performAction(activity, action(CommonActions.PUT_PREF_INT, "i", "42"))
        ActionsUtils.performAction(activity, action(CommonActions.PUT_PREF_STRING, "s", "text"))
        assertEquals(true, ActionsUtils.performAction(activity, action(CommonActions.GET_PREF_BOOL, "b", "false")))
        assertEquals(42, ActionsUtils.performAction(activity, action(CommonActions.GET_PREF_INT, "i", "0")))
        assertEquals("text", ActionsUtils.performAction(activity, action(CommonActions.GET_PREF_STRING, "s", "none")))
        assertEquals("missing key gives data2", 7, ActionsUtils.performAction(activity, action(CommonActions.GET_PREF_INT, "absent", "7")))

        // Re-reads the window flags on each call; every TOGGLE_STATUS_BAR flips FLAG_FULLSCREEN.
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN }
        ActionsUtils.performAction(activity, action(CommonActions.TOGGLE_STATUS_BAR))
        assertTrue(flags() != 0)
        ActionsUtils.performAction(activity, action(CommonActions.TOGGLE_STATUS_BAR))
        assertEquals(0, flags())

        val shadow = shadowOf(activity)
        ActionsUtils.performAction(activity, action(CommonActions.OPEN_ACTIVITY, OptionsActivity::class.java.name))
        assertEquals(OptionsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        ActionsUtils.performAction(activity, action(CommonActions.URL_EXTERNAL, "https://example.com/x"))
        assertEquals("https://example.com/x", shadow.nextStartedActivity.dataString)
        ActionsUtils.performAction(activity, action(CommonActions.URL_EXTERNAL_TAB, "https://example.com/tab"))
        val tab = shadow.nextStartedActivity
        assertEquals("https://example.com/tab", tab.dataString)
        // The session extra is what tells the custom-tab intent apart from the plain external
        // view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        // NONE returns null and starts nothing. FINISH_ACTIVITY comes last because it finishes the
        // shared host.
        assertNull(ActionsUtils.performAction(activity, action(CommonActions.NONE)))
        assertNull(shadow.nextStartedActivity)
        assertFalse(activity.isFinishing)
        ActionsUtils.performAction(activity, action(CommonActions.FINISH_ACTIVITY))
        assertTrue(activity.isFinishing)
    }
}
