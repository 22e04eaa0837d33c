/*
 * Runs MainActivity and OptionsActivity under Robolectric, checking what the options list shows
 * and what tapping an option starts or displays. The helpers build an activity and then idle the
 * main looper for three seconds. They also draw single rows by creating and binding a view holder
 * through the adapter, and search view trees or shown dialogs for a given text. Tests that change
 * the options source point DatabaseQueriesKt.database.repository at a temporary JSON file, then
 * restore the saved repository in finally, since that field is shared static state. tap puts one
 * Gson-parsed option in the adapter and clicks its row.
 */
package com.albevel.siminfopk.feature_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.albevel.siminfopk.R;
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel;
import com.albevel.siminfopk.feature_main.domain.enums.OptionsItemLayoutType;
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;
import com.albevel.siminfopk.feature_main.presentation.activities.OptionsActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import app.dialog.flexible.FlexibleDialogFragment;
import app.query.DatabaseQueriesKt;

import g8.UiHelpers;

import options.OptionsAdapter;
import app.ui.OptionsBundleInitializer;

import realtime.Repository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Main screen, option rows, option taps and nested options, from MyApplication + MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /**
     * Returns its argument, so an activity build and the three seconds of looper time fit in one
     * expression.
     */
    private static <T extends Activity> T idle(T activity) {
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return activity;
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume to visible before the looper
        // is idled.
        return idle(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static OptionsAdapter adapterOf(Activity activity) {
        return (OptionsAdapter) ((RecyclerView) activity.findViewById(R.id.rv_options)).getAdapter();
    }

    /** Draws row i of the adapter the way the RecyclerView does. */
    private static View row(Activity activity, OptionsAdapter adapter, int i) {
        RecyclerView rv = activity.findViewById(R.id.rv_options);
        // Creating and binding through the adapter gives row i the view type and binding the list
        // would use, without the RecyclerView laying it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static boolean showsText(View view, String text) {
        return viewWithText(view, text) != null;
    }

    /** The showing dialog that holds text, or null. */
    private static Dialog dialogShowing(String text) {
        // The shown-dialogs list also keeps dialogs that were dismissed, hence the isShowing
        // check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text)) return dialog;
        }
        return null;
    }

    private static View viewWithText(View view, String text) {
        // Depth-first in child order; the first TextView whose text matches character for
        // character is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mainScreenShowsEachOptionInItsLayout() {
        MainActivity activity = startMain();
        // The loading overlay is gone once the options have been read.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_loading).getVisibility());
        OptionsAdapter adapter = adapterOf(activity);
        assertTrue(adapter.getItemCount() > 0);
        Set<Object> layouts = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is checked against the view its layout type produces. That is plain text, a
            // slider whose pager has one page per slider item, a button, or a description and
            // title pair. Any other type gives a card with title and badge, with an empty badge
            // when the option has none.
            OptionsModel option = adapter.items.get(i);
            View view = row(activity, adapter, i);
            layouts.add(option.getLayoutType());
            switch (option.getLayoutType()) {
                case TEXT_VIEW:
                    assertEquals(option.getTxtTitle(), ((TextView) view).getText().toString());
                    break;
                case SLIDER:
                    ViewPager2 pager = view.findViewById(R.id.pager_slider);
                    assertEquals(option.getSliderItems().size(), pager.getAdapter().getItemCount());
                    break;
                case ITEM_FOUR:
                    assertEquals(option.getTxtTitle(), ((MaterialButton) view).getText().toString());
                    break;
                case ITEM_FIVE:
                    assertEquals(option.getTxtInfo(), ((TextView) view.findViewById(R.id.tv_desc)).getText().toString());
                    assertEquals(option.getTxtTitle(), ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
                    break;
                default:
                    assertTrue(view instanceof MaterialCardView);
                    assertEquals(option.getTxtTitle(), ((TextView) view.findViewById(R.id.txt_title)).getText().toString());
                    assertEquals(option.getBadgeText() == null ? "" : option.getBadgeText(),
                            ((TextView) view.findViewById(R.id.txt_badge)).getText().toString());
            }
        }
        // At least three distinct layout types must appear, so the data read at start covers more
        // than one branch of the switch.
        assertTrue("stub data of several layouts", layouts.size() >= 3);
    }

    @Test
    public void sliderRebindKeepsOneLoopThatEndsWithTheActivityAndNewFragmentsLeaveNoObserver() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = idle(controller.get());
        // The observer count is taken before the dialog fragment is shown three times; the same
        // count afterwards means no fragment left an observer on the activity.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        for (int i = 0; i < 3; i++) {
            UiHelpers.showFragment(activity, new FlexibleDialogFragment(), OptionsBundleInitializer.defaultInstance);
            idle(activity);
        }
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());

        OptionsAdapter adapter = adapterOf(activity);
        int slider = 0;
        while (adapter.items.get(slider).getLayoutType() != OptionsItemLayoutType.SLIDER) slider++;
        // The same holder is bound twice, yet one slide interval later the pager sits on page 1,
        // so only one slide loop is running.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.findViewById(R.id.rv_options), adapter.getItemViewType(slider));
        adapter.bindViewHolder(holder, slider);
        adapter.bindViewHolder(holder, slider);
        ViewPager2 pager = holder.itemView.findViewById(R.id.pager_slider);
        long interval = adapter.items.get(slider).getSliderSettings().getSlideInterval();
        ShadowLooper.idleMainLooper(interval, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        // Destroying the activity stops the loop, so a further interval leaves the pager on page
        // 1.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(interval, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void emptyOrFailingReadShowsErrorSheetWhoseRetryRestarts() throws Exception {
        // Two failing sources are tried in turn: a file whose options object is empty, and a path
        // that does not exist.
        File empty = File.createTempFile("realtime-db", ".json");
        Files.write(empty.toPath(), "{\"options\": {}}".getBytes(StandardCharsets.UTF_8));
        Repository saved = DatabaseQueriesKt.database.repository;
        try {
            for (File file : new File[] {empty, new File(empty.getPath() + ".missing")}) {
                // The shared database is pointed at this file before MainActivity starts, so its
                // read sees the failing data.
                DatabaseQueriesKt.database.repository = new Repository(false, file);
                MainActivity activity = startMain();
                assertEquals(0, adapterOf(activity).getItemCount());
                // Either failure leaves the list empty and shows an error sheet whose Retry button
                // starts MainActivity again.
                Dialog sheet = dialogShowing("Ohhhhh Noooo!!");
                assertNotNull(file.getName(), sheet);
                viewWithText(sheet.getWindow().getDecorView(), "Retry").performClick();
                idle(activity);
                assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            }
        } finally {
            // Restored even when an assertion fails, so later tests read from the original
            // repository.
            DatabaseQueriesKt.database.repository = saved;
            empty.delete();
        }
    }

    @Test
    public void optionOfAnUnknownLayoutFallsBackAndTheOthersStillShow() throws Exception {
        File file = File.createTempFile("realtime-db", ".json");
        // Three options, the middle one of layout type ITEM_SIX; all three rows must still be laid
        // out, with the first and last texts shown.
        Files.write(file.toPath(), ("{\"options\": [{layoutType:'TEXT_VIEW',txtTitle:'First'},"
                + "{layoutType:'ITEM_SIX',txtTitle:'Sixth'},{layoutType:'ITEM_FIVE',txtTitle:'Last',txtInfo:'i'}]}")
                .getBytes(StandardCharsets.UTF_8));
        Repository saved = DatabaseQueriesKt.database.repository;
        try {
            DatabaseQueriesKt.database.repository = new Repository(false, file);
            MainActivity activity = startMain();
            RecyclerView options = activity.findViewById(R.id.rv_options);
            assertEquals(3, adapterOf(activity).getItemCount());
            // getChildCount counts the rows the RecyclerView actually laid out, so the unknown
            // layout still produced a view.
            assertEquals(3, options.getChildCount());
            assertTrue(showsText(options, "First"));
            assertTrue(showsText(options, "Last"));
        } finally {
            DatabaseQueriesKt.database.repository = saved;
            file.delete();
        }
    }

    @Test
    public void linkThatNoAppOpensShowsAToast() {
        MainActivity activity = startMain();
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, so
        // the empty url reaches the code's error path.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String type : new String[] {"EXTERNAL_LINK", "CHROME_TAB"}) {
            ShadowToast.reset();
            tap(activity, "{layoutType:ITEM_FOUR,itemType:" + type + ",webModel:{url:''}}");
            // Both link types show the same toast, and the activity stays open.
            assertEquals(type, "Unable to Open...", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = startMain();
        // The first press only warns. Two seconds of looper time later that warning has expired,
        // so the next press warns again; only a third, immediate press finishes the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        activity.onBackPressed();
        assertFalse("the first press expired after 2 s", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Taps an ITEM_FOUR row holding the option given as JSON, through the "main_actions" ad gate. */
    private static void tap(Activity activity, String optionJson) {
        // The option comes from JSON, so each test sets only the fields its item type needs.
        OptionsModel option = new Gson().fromJson(optionJson, OptionsModel.class);
        OptionsAdapter adapter = adapterOf(activity);
        // Replacing the items directly makes row 0 the tapped option without going through the
        // repository.
        adapter.items.clear();
        adapter.items.add(option);
        row(activity, adapter, 0).performClick();
        // The three-second idle gives the click time to pass the "main_actions" ad gate and start
        // its target.
        idle(activity);
    }

    private static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void tappingEachItemTypeLandsWhereItSays() {
        MainActivity activity = startMain();
        // The store link is expected both from RATE_APP and inside the text shared by SHARE_APP.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        tap(activity, "{layoutType:ITEM_FOUR,itemType:WEB_VIEW,webModel:{url:'https://example.org/w'}}");
        Intent intent = nextStarted(activity);
        // WEB_VIEW opens the in-app web activity, passing the WebModel as a serializable extra.
        assertEquals("com.albevel.siminfopk.common_utils.web_utils.WebActivity", intent.getComponent().getClassName());
        assertEquals("https://example.org/w", ((WebModel) intent.getSerializableExtra("WEB_MODEL")).getUrl());

        tap(activity, "{layoutType:ITEM_FOUR,itemType:SIM_PACKAGE,network:'Jazz'}");
        intent = nextStarted(activity);
        // SIM_PACKAGE opens its activity with the option's network name as an extra.
        assertTrue(intent.getComponent().getClassName().endsWith(".AlbeVelActivity"));
        assertEquals("Jazz", intent.getStringExtra("network"));

        tap(activity, "{layoutType:ITEM_FOUR,itemType:CHROME_TAB,webModel:{url:'https://example.org/c'}}");
        // Both CHROME_TAB and EXTERNAL_LINK start an intent whose data is the option's url.
        assertEquals("https://example.org/c", nextStarted(activity).getDataString());

        tap(activity, "{layoutType:ITEM_FOUR,itemType:EXTERNAL_LINK,webModel:{url:'https://example.org/e'}}");
        intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/e", intent.getDataString());

        tap(activity, "{layoutType:ITEM_FOUR,itemType:RATE_APP}");
        assertEquals(store, nextStarted(activity).getDataString());

        // Registers an activity that accepts plain-text ACTION_SEND, so the share intent resolves
        // to something.
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        tap(activity, "{layoutType:ITEM_FOUR,itemType:SHARE_APP}");
        intent = nextStarted(activity);
        // SHARE_APP starts a chooser wrapping the send intent, and that intent's text contains the
        // store link.
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        tap(activity, "{layoutType:ITEM_FOUR,itemType:DIALOG,dialog:{title:'Hello dialog',message:'Body'}}");
        Dialog dialog = dialogShowing("Hello dialog");
        // A DIALOG option shows a dialog with its title; the dialog is dismissed so the NONE check
        // below starts with none showing.
        assertNotNull(dialog);
        dialog.dismiss();

        tap(activity, "{layoutType:ITEM_FOUR,itemType:NONE}");
        // NONE starts nothing and shows no dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(dialogShowing("Hello dialog"));

        tap(activity, "{layoutType:ITEM_FOUR,itemType:FUTURE_TYPE,txtTitle:'New thing'}");
        // An item type the app does not know shows the update-prompt dialog instead.
        assertNotNull(dialogShowing("This feature is available in new version. Please update the app to continue"));
    }

    @Test
    public void optionsItemOpensOptionsActivityWithItsOwnList() {
        MainActivity activity = startMain();
        tap(activity, "{layoutType:ITEM_FOUR,itemType:OPTIONS,optionsList:["
                + "{txtTitle:'Nested one'},{layoutType:ITEM_FIVE,txtTitle:'Nested two',txtInfo:'info'}]}");
        // OPTIONS opens OptionsActivity, and the intent started here carries the nested list.
        Intent intent = nextStarted(activity);
        assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());

        // A new OptionsActivity built from that intent must list exactly the two nested options.
        // The one without a layoutType is drawn as plain text, and the ITEM_FIVE one shows its
        // info.
        OptionsActivity options = idle(Robolectric.buildActivity(OptionsActivity.class, intent).setup().get());
        OptionsAdapter adapter = adapterOf(options);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Nested one", ((TextView) row(options, adapter, 0)).getText().toString());
        assertEquals("info", ((TextView) row(options, adapter, 1).findViewById(R.id.tv_desc)).getText().toString());
    }
}
