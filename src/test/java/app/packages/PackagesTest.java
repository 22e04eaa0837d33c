/*
 * Robolectric tests of the packages screen, where AlbeVelActivity shows one network's packages in
 * daily, weekly, monthly and other lists. PackagesViewModel parses them from JSON and publishes a
 * PackagesUiState. The open and shown helpers launch the activity and poll until each list's row
 * count matches that state. The tests then check row counts, logo, step text, survival across
 * recreation, the parser on its own, and a failed load.
 */
package app.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.albevel.siminfopk.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;
import com.albevel.siminfopk.feature_sim_packages.presentation.activities.AlbeVelActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import model.PackageItem;
import options.OptionsAdapter;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import uistate.PackagesUiState;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    /**
     * Opens the screen for one network name, passed in the EXTRA_NETWORK extra, and waits until
     * its lists are drawn.
     */
    private static AlbeVelActivity open(String network) throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), AlbeVelActivity.class)
                .putExtra(AlbeVelActivity.EXTRA_NETWORK, network));
    }

    private static AlbeVelActivity open(Intent intent) throws InterruptedException {
        // setup() drives the activity through create, start and resume before the polling begins.
        return shown(Robolectric.buildActivity(AlbeVelActivity.class, intent).setup().get());
    }

    private static AlbeVelActivity shown(AlbeVelActivity activity) throws InterruptedException {
        // Asking the activity's own provider gives the view model instance stored for that
        // activity rather than a fresh one.
        PackagesViewModel viewModel = new ViewModelProvider(activity).get(PackagesViewModel.class);
        // The state is published on the IO thread, then shown on the main thread.
        for (int i = 0; i < 300 && !shows(activity, (PackagesUiState) viewModel.packagesState.getValue()); i++) {
            // This allows at most 300 rounds of 10 ms, about three seconds. If the screen never
            // catches up, the GONE check below fails the test.
            Thread.sleep(10);
            // Idling the main looper runs whatever the state change has posted to the UI thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This check runs even when the loop ran out, so a screen stuck on loading fails here.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_packages).getVisibility());
        return activity;
    }

    private static boolean shows(AlbeVelActivity activity, PackagesUiState state) {
        // The screen counts as shown once loading is over, the spinner is gone and each category
        // layout holds one child per package in that category.
        return !state.isLoading() && activity.findViewById(R.id.progress_packages).getVisibility() == View.GONE
                && rows(activity, R.id.lnr_daily) == state.getDailyPackages().size()
                && rows(activity, R.id.lnr_weekly) == state.getWeeklyPackages().size()
                && rows(activity, R.id.lnr_monthly) == state.getMonthlyPackages().size()
                && rows(activity, R.id.lnr_other) == state.getOtherPackages().size();
    }

    private static int rows(AlbeVelActivity activity, int listId) {
        // Each package is expected to be a direct child of its list layout, so the child count is
        // the row count.
        return ((LinearLayout) activity.findViewById(listId)).getChildCount();
    }

    @Test
    public void showsOnlyTheTappedNetworksPackagesWithItsLogo() throws Exception {
        // The test starts from the main screen so the network comes from a real tap, not from a
        // hand-built intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of main-looper time let the options list fill before its adapter is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        RecyclerView options = main.findViewById(R.id.rv_options);
        OptionsAdapter adapter = (OptionsAdapter) options.getAdapter();
        // Walks the adapter's items by title, so the Jazz row is found even if it was never laid
        // out.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((OptionsModel) adapter.items.get(i)).getTxtTitle().equals("Jazz Packages")) {
                // The row is drawn and tapped as the RecyclerView would, whether or not it is on screen.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(options, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                holder.itemView.performClick();
            }
        }
        Intent started = null;
        // The tap may start the next activity only after posted work runs. The looper is therefore
        // advanced one second at a time, up to ten times, until a started intent appears.
        for (int i = 0; i < 10 && started == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            started = shadowOf(main).getNextStartedActivity();
        }
        // The captured intent is launched as a real activity, carrying whatever network extra the
        // tap set.
        AlbeVelActivity activity = open(started);
        // The Jazz data is expected to hold one daily, one weekly and one monthly package and no
        // others.
        assertEquals(1, rows(activity, R.id.lnr_daily));
        assertEquals(1, rows(activity, R.id.lnr_weekly));
        assertEquals(1, rows(activity, R.id.lnr_monthly));
        assertEquals(0, rows(activity, R.id.lnr_other));
        ImageView logo = ((LinearLayout) activity.findViewById(R.id.lnr_daily)).getChildAt(0).findViewById(R.id.img_logo);
        // getCreatedFromResId reports which drawable resource the logo was built from, here the
        // Jazz one.
        assertEquals(R.drawable.jazz, shadowOf(logo.getDrawable()).getCreatedFromResId());
        View row = ((LinearLayout) activity.findViewById(R.id.lnr_weekly)).getChildAt(0);
        assertEquals("Jazz Weekly Extreme", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        // The parser joins steps with <br>, as the parse test shows, and here they appear as
        // separate lines; trim drops any whitespace around that rendered text.
        assertEquals("Dial *117*47#\nConfirm", ((TextView) row.findViewById(R.id.txt_steps)).getText().toString().trim());
    }

    @Test
    public void recreatedScreenShowsEachPackageOnceAndAnotherNetworkStillLoads() throws Exception {
        // The test keeps an ActivityController so the same activity can be recreated, as on a
        // configuration change.
        ActivityController<AlbeVelActivity> controller = Robolectric.buildActivity(AlbeVelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbeVelActivity.class).putExtra(AlbeVelActivity.EXTRA_NETWORK, "zong")).setup();
        shown(controller.get());
        // Two recreations, each followed by a wait for the new instance to show its state, check
        // that reloading does not append the packages again.
        for (int i = 0; i < 2; i++) {
            controller.recreate();
            // The pause gives work started by the new instance time to run before polling begins.
            Thread.sleep(200);
            shown(controller.get());
        }
        AlbeVelActivity activity = controller.get();
        PackagesViewModel viewModel = new ViewModelProvider(activity).get(PackagesViewModel.class);
        // The view model outlives recreation, so lists that still hold one item each show that
        // nothing was added twice.
        assertEquals(1, viewModel.dailyPackages.size());
        assertEquals(1, viewModel.monthlyPackages.size());
        assertEquals(1, rows(activity, R.id.lnr_daily));
        assertEquals(1, rows(activity, R.id.lnr_monthly));
        assertEquals(0, rows(activity, R.id.lnr_weekly) + rows(activity, R.id.lnr_other));

        // A different network opened afterwards must still load; ufone is expected to have a
        // single weekly package and no daily one.
        AlbeVelActivity ufone = open("ufone");
        assertEquals(1, rows(ufone, R.id.lnr_weekly));
        assertEquals(0, rows(ufone, R.id.lnr_daily));
    }

    @Test
    public void networkWithoutPackagesShowsEmptyLists() throws Exception {
        // optix is expected to have no packages, yet the helper still requires loading to end and
        // the spinner to hide.
        AlbeVelActivity activity = open("optix");
        assertEquals(0, rows(activity, R.id.lnr_daily) + rows(activity, R.id.lnr_weekly)
                + rows(activity, R.id.lnr_monthly) + rows(activity, R.id.lnr_other));
    }

    @Test
    public void parseKeepsTheNetworkJoinsStepsAndPicksTheLogo() throws JSONException {
        // The array holds three packages, two of them for zong; parsePackages is expected to keep
        // only those whose network matches.
        JSONArray array = new JSONArray("[" + pkg("zong", "A") + "," + pkg("ufone", "B") + "," + pkg("zong", "C") + "]");
        ArrayList<PackageItem> zong = new ArrayList<>();
        // The call takes the view model, the network, the JSON array and the list that matching
        // items are appended to.
        PackagesViewModel.parsePackages(new PackagesViewModel(), "zong", array, zong);
        assertEquals(2, zong.size());
        // The second kept package, "C", sits at index 2 of the full array and gets id 2, so ids
        // follow the array position rather than the count of kept items.
        assertEquals(2, zong.get(1).getId());
        // The two-entry steps array is joined with <br> into a single string.
        assertEquals("Dial *1#<br>Send", zong.get(0).getSteps());
        assertEquals(R.drawable.zong, zong.get(0).getImgRes());

        ArrayList<PackageItem> unknown = new ArrayList<>();
        // ptcl also maps to a drawable of its own.
        PackagesViewModel.parsePackages(new PackagesViewModel(), "ptcl", new JSONArray("[" + pkg("ptcl", "D") + "]"), unknown);
        assertEquals(R.drawable.ptcl, unknown.get(0).getImgRes());
    }

    @Test
    public void rawFileWithoutACategoryFailsAndKeepsLoading() {
        PackagesViewModel viewModel = new PackagesViewModel();
        // The JSON has no "other" key, so reading the four categories is expected to throw.
        viewModel.packagesJson = "{\"daily\":[],\"weekly\":[],\"monthly\":[]}";
        // The coroutine body is invoked directly, so its exception reaches the test instead of a
        // coroutine handler.
        LoadPackagesCoroutine load = new LoadPackagesCoroutine(viewModel, RuntimeEnvironment.getApplication(), "jazz", null);
        assertThrows(JSONException.class, () -> load.invokeSuspend(Unit.INSTANCE));
        // Because parsing threw before publishing, the state was never replaced and still reports
        // loading.
        assertTrue(((PackagesUiState) viewModel.packagesState.getValue()).isLoading());
    }

    /**
     * Builds one package object with every field set; steps has two entries so the joining can be
     * checked.
     */
    private static String pkg(String network, String name) {
        return "{\"network\":\"" + network + "\",\"package_name\":\"" + name + "\",\"price\":\"1\",\"data\":\"1 GB\","
                + "\"on_net_minutes\":\"1\",\"off_net_minutes\":\"1\",\"sms\":\"1\",\"validity\":\"1 Day\","
                + "\"description\":\"d\",\"terms\":\"t\",\"steps\":[\"Dial *1#\",\"Send\"]}";
    }
}
