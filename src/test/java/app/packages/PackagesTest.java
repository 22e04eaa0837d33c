package app.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.albevel.siminfopk.R;
import com.albevel.siminfopk.feature_sim_packages.presentation.activities.AlbeVelActivity;
import java.util.ArrayList;
import model.PackageItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import uistate.PackagesUiState;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {

    private static AlbeVelActivity open(String network) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbeVelActivity.class)
                .putExtra(AlbeVelActivity.EXTRA_NETWORK, network);
        ActivityController<AlbeVelActivity> controller = Robolectric.buildActivity(AlbeVelActivity.class, intent).setup();
        AlbeVelActivity activity = controller.get();
        View progress = activity.findViewById(R.id.progress_packages);
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        return activity;
    }

    private static int rows(AlbeVelActivity activity, int listId) {
        return ((LinearLayout) activity.findViewById(listId)).getChildCount();
    }

    @Test
    public void showsOnlyTheTappedNetworksPackagesWithItsLogo() throws Exception {
        AlbeVelActivity activity = open("jazz");
        assertEquals(1, rows(activity, R.id.lnr_daily));
        assertEquals(1, rows(activity, R.id.lnr_weekly));
        assertEquals(1, rows(activity, R.id.lnr_monthly));
        assertEquals(0, rows(activity, R.id.lnr_other));
        View row = ((LinearLayout) activity.findViewById(R.id.lnr_weekly)).getChildAt(0);
        assertEquals("Jazz Weekly Extreme", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Dial *117*47#\nConfirm", ((TextView) row.findViewById(R.id.txt_steps)).getText().toString().trim());
    }

    @Test
    public void networkWithoutPackagesShowsEmptyLists() throws Exception {
        AlbeVelActivity activity = open("optix");
        assertEquals(0, rows(activity, R.id.lnr_daily) + rows(activity, R.id.lnr_weekly)
                + rows(activity, R.id.lnr_monthly) + rows(activity, R.id.lnr_other));
    }

    @Test
    public void parseKeepsTheNetworkJoinsStepsAndPicksTheLogo() throws JSONException {
        JSONArray array = new JSONArray("[" + pkg("zong", "A") + "," + pkg("ufone", "B") + "," + pkg("zong", "C") + "]");
        ArrayList<PackageItem> zong = new ArrayList<>();
        PackagesViewModel.parsePackages(new PackagesViewModel(), "zong", array, zong);
        assertEquals(2, zong.size());
        assertEquals(2, zong.get(1).getId());
        assertEquals("Dial *1#<br>Send", zong.get(0).getSteps());
        assertEquals(R.drawable.zong, zong.get(0).getImgRes());

        ArrayList<PackageItem> unknown = new ArrayList<>();
        PackagesViewModel.parsePackages(new PackagesViewModel(), "ptcl", new JSONArray("[" + pkg("ptcl", "D") + "]"), unknown);
        assertEquals(R.drawable.ptcl, unknown.get(0).getImgRes());
    }

    @Test
    public void rawFileWithoutACategoryFailsAndKeepsLoading() {
        PackagesViewModel viewModel = new PackagesViewModel();
        viewModel.packagesJson = "{\"daily\":[],\"weekly\":[],\"monthly\":[]}";
        LoadPackagesCoroutine load = new LoadPackagesCoroutine(viewModel, RuntimeEnvironment.getApplication(), "jazz", null);
        assertThrows(JSONException.class, () -> load.invokeSuspend(xe.i_2.a));
        assertTrue(((PackagesUiState) viewModel.packagesState.d()).isLoading());
    }

    private static String pkg(String network, String name) {
        return "{\"network\":\"" + network + "\",\"package_name\":\"" + name + "\",\"price\":\"1\",\"data\":\"1 GB\","
                + "\"on_net_minutes\":\"1\",\"off_net_minutes\":\"1\",\"sms\":\"1\",\"validity\":\"1 Day\","
                + "\"description\":\"d\",\"terms\":\"t\",\"steps\":[\"Dial *1#\",\"Send\"]}";
    }
}
