/*
 * Holds the package lists for one screen and the state flow that exposes them. The four category
 * lists start empty and are filled by parsePackages, which LoadPackagesCoroutine calls once per
 * category. packagesState starts as a PackagesUiState with true and four fresh empty lists, and is
 * replaced after parsing. packagesJson keeps the raw JSON text between loads, and logTag tags the
 * debug line written for each parsed item.
 */
package app.packages;

import android.util.Log;
import androidx.lifecycle.ViewModel;
import com.albevel.siminfopk.R;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import model.PackageItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import app.state.StateFlowImpl;
import uistate.PackagesUiState;

public final class PackagesViewModel extends ViewModel {
    public final ArrayList dailyPackages;
    public final String logTag;
    public final StateFlowImpl packagesState;
    /**
     * Null until the first load reads the raw resource; after that each load parses this stored
     * text.
     */
    public String packagesJson;
    public final ArrayList weeklyPackages;
    public final ArrayList monthlyPackages;
    public Job configHolder;
    public final ArrayList otherPackages;

    public PackagesViewModel() {
        this.logTag = "PackagesViewModel";
        this.dailyPackages = new ArrayList();
        this.weeklyPackages = new ArrayList();
        this.monthlyPackages = new ArrayList();
        this.otherPackages = new ArrayList();
        // The initial state gets its own empty lists rather than the four fields, so it shows
        // nothing until the loading coroutine replaces it.
        this.packagesState = new StateFlowImpl(new PackagesUiState(true, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()));
    }

    /**
     * Appends the entries of categoryJson whose "network" matches networkName to packages; entries
     * already in packages are kept.
     */
    public static final void parsePackages(PackagesViewModel viewModel, String networkName, JSONArray categoryJson, ArrayList packages) throws JSONException {
        viewModel.getClass();
        int length = categoryJson.length();
        // i counts every entry of the array, matching or not, and is passed as the first
        // PackageItem argument; with entries whose networks are zong, jazz and zong and
        // networkName zong, two items are appended, with 0 and 2 as that argument.
        for (int i = 0; i < length; i++) {
            JSONObject packageJson = categoryJson.getJSONObject(i);
            // Only entries whose network string equals networkName exactly, case included, become
            // items.
            if (Intrinsics.areEqual(packageJson.getString("network"), networkName)) {
                // getString throws JSONException for a missing key, which ends the whole parse and
                // leaves the items added so far in packages.
                String data = packageJson.getString("data");
                if (data == null) {
                    data = "0";
                }
                String detail = packageJson.getString("description");
                if (detail == null) {
                    detail = "--";
                }
                String mins_on = packageJson.getString("on_net_minutes");
                if (mins_on == null) {
                    mins_on = "0";
                }
                String mins_off = packageJson.getString("off_net_minutes");
                if (mins_off == null) {
                    mins_off = "0";
                }
                String sms = packageJson.getString("sms");
                if (sms == null) {
                    sms = "0";
                }
                String name = packageJson.getString("package_name");
                if (name == null) {
                    name = "--";
                }
                String price = packageJson.getString("price");
                if (price == null) {
                    price = "0";
                }
                // join wraps each string step in double quotes, which are stripped next: for steps
                // Dial *1# and Reply 1 the joined text has each step quoted with <br> between
                // them, and steps2 becomes Dial *1#<br>Reply 1.
                String steps = packageJson.getJSONArray("steps").join("<br>");
                Intrinsics.checkNotNullExpressionValue(steps, "join(...)");
                String steps2 = StringsKt.replace(steps, "\"", "", false);
                String terms = packageJson.getString("terms");
                if (terms == null) {
                    terms = "--";
                }
                String validity = packageJson.getString("validity");
                if (validity == null) {
                    validity = "--";
                }
                // Network logo; anything unrecognised falls back to the PTCL logo
                int imgRes;
                // Each case after the first confirms the hash match with equals before choosing
                // its logo; the first case needs no check because its logo is the same as the
                // fallback.
                switch (networkName.hashCode()) {
                    case 3451245:
                        imgRes = R.drawable.ptcl;
                        break;
                    case 111200821:
                        imgRes = networkName.equals("ufone") ? R.drawable.ufone : R.drawable.ptcl;
                        break;
                    case 1307041302:
                        imgRes = networkName.equals("storm_fiber") ? R.drawable.storm_fiber : R.drawable.ptcl;
                        break;
                    case 1355445148:
                        imgRes = networkName.equals("witribe") ? R.drawable.wi_tribe : R.drawable.ptcl;
                        break;
                    case 3254967:
                        imgRes = networkName.equals("jazz") ? R.drawable.jazz : R.drawable.ptcl;
                        break;
                    case -2114193961:
                        imgRes = networkName.equals("naya_tel") ? R.drawable.naya_tel : R.drawable.ptcl;
                        break;
                    case -1584075034:
                        imgRes = networkName.equals("fiberlink") ? R.drawable.fiber_link : R.drawable.ptcl;
                        break;
                    case 3744686:
                        imgRes = networkName.equals("zong") ? R.drawable.zong : R.drawable.ptcl;
                        break;
                    case 457474795:
                        imgRes = networkName.equals("world_call") ? R.drawable.world_call : R.drawable.ptcl;
                        break;
                    case 107940830:
                        imgRes = networkName.equals("qubee") ? R.drawable.qubee : R.drawable.ptcl;
                        break;
                    case -1429352729:
                        imgRes = networkName.equals("telenor") ? R.drawable.telenor : R.drawable.ptcl;
                        break;
                    case 105962274:
                        imgRes = networkName.equals("optix") ? R.drawable.optix : R.drawable.ptcl;
                        break;
                    default:
                        imgRes = R.drawable.ptcl;
                        break;
                }
                // Every value is passed as the string read from the JSON, so minutes, SMS and
                // price stay text here.
                PackageItem pkg = new PackageItem(i, data, detail, imgRes, mins_off, mins_on, name, price, sms, steps2, terms, validity);
                // One debug line for each appended item, built from PackageItem.toString.
                Log.d(viewModel.logTag, "parseJsonArrToList: ".concat(pkg.toString()));
                // Items are appended in array order after whatever the list already holds.
                packages.add(pkg);
            }
        }
    }
}
