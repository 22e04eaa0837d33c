/*
 * Fills a PackagesViewModel with the packages of one network and publishes them as UI state. It
 * reads the bundled raw JSON into the view model's packagesJson only while that is still null, so
 * later runs reuse the stored text. The JSON object holds four arrays, daily, weekly, monthly and
 * other, and each goes through PackagesViewModel.parsePackages into the matching list of the view
 * model. Last, a new PackagesUiState built from those four lists replaces the value of
 * packagesState.
 */
package app.packages;

import kotlin.coroutines.Continuation;
import android.content.Context;
import kotlinx.coroutines.internal.Symbol;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.albevel.siminfopk.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import java.io.InputStream;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import app.state.StateFlowImpl;
import uistate.PackagesUiState;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlin.Unit;

public final class LoadPackagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PackagesViewModel viewModel;
    public final Context context;
    public final String networkName;

    public LoadPackagesCoroutine(PackagesViewModel packagesViewModel, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = packagesViewModel;
        this.context = context;
        this.networkName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPackagesCoroutine(this.viewModel, this.context, this.networkName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh coroutine instance is made for each call, carrying the same view model, context
        // and network name; its body runs straight through without suspending, and Unit is
        // returned either way.
        LoadPackagesCoroutine loadPackages = (LoadPackagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPackages.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed Result passed in is rethrown here, before any work is done.
            ResultKt.throwOnFailure(obj);
            // The raw resource is read at most once per view model, because the text stays in
            // packagesJson; choosing another network later parses the stored string.
            if (this.viewModel.packagesJson == null) {
                // Read the bundled package list from the raw resource
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                InputStream stream = context.getResources().openRawResource(R.raw.final_pkgs);
                Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
                StringBuilder builder = new StringBuilder();
                try {
                    while (true) {
                        // Bytes are read one at a time and each is appended as one char, until
                        // read returns -1 at the end of the stream.
                        int read = stream.read();
                        if (read == -1) {
                            break;
                        }
                        builder.append((char) read);
                    }
                    stream.close();
                } catch (Exception e) {
                    // A read failure is only printed, and the text read up to that point is still
                    // stored in packagesJson below.
                    e.printStackTrace();
                }
                String local = builder.toString();
                Intrinsics.checkNotNullExpressionValue(local, "toString(...)");
                this.viewModel.packagesJson = local;
            }
            String json = this.viewModel.packagesJson;
            Intrinsics.checkNotNull(json);
            // The JSONObject constructor and getJSONArray throw JSONException on malformed text or
            // a missing key, and that checked exception leaves through the catch at the end.
            JSONObject pkgJsonObject = new JSONObject(json);
            JSONArray dailyJsonArr = pkgJsonObject.getJSONArray("daily");
            JSONArray weeklyJsonArr = pkgJsonObject.getJSONArray("weekly");
            JSONArray monthlyJsonArr = pkgJsonObject.getJSONArray("monthly");
            JSONArray otherJsonArr = pkgJsonObject.getJSONArray("other");
            Intrinsics.checkNotNull(dailyJsonArr);
            // parsePackages appends, so each list grows by the matching entries of this network.
            PackagesViewModel.parsePackages(this.viewModel, this.networkName, dailyJsonArr, this.viewModel.dailyPackages);
            Intrinsics.checkNotNull(weeklyJsonArr);
            PackagesViewModel.parsePackages(this.viewModel, this.networkName, weeklyJsonArr, this.viewModel.weeklyPackages);
            Intrinsics.checkNotNull(monthlyJsonArr);
            PackagesViewModel.parsePackages(this.viewModel, this.networkName, monthlyJsonArr, this.viewModel.monthlyPackages);
            Intrinsics.checkNotNull(otherJsonArr);
            PackagesViewModel.parsePackages(this.viewModel, this.networkName, otherJsonArr, this.viewModel.otherPackages);
            StateFlowImpl state = this.viewModel.packagesState;
            // Publish the parsed lists, retrying until the compare-and-set succeeds
            while (true) {
                // Each attempt reads the current value again, so an update made by someone else
                // between tries is picked up before the next compare-and-set.
                PackagesUiState prev = (PackagesUiState) state.getValue();
                ArrayList daily_packages = this.viewModel.dailyPackages;
                ArrayList weekly_packages = this.viewModel.weeklyPackages;
                ArrayList monthly_packages = this.viewModel.monthlyPackages;
                ArrayList other_packages = this.viewModel.otherPackages;
                prev.getClass();
                Intrinsics.checkNotNullParameter(daily_packages, "dailyPackages");
                Intrinsics.checkNotNullParameter(weekly_packages, "weeklyPackages");
                Intrinsics.checkNotNullParameter(monthly_packages, "monthlyPackages");
                Intrinsics.checkNotNullParameter(other_packages, "otherPackages");
                // The first argument is true in the initial state that PackagesViewModel builds
                // and false here, and the four filled lists take the place of the empty ones.
                PackagesUiState next = new PackagesUiState(false, daily_packages, weekly_packages, monthly_packages, other_packages);
                Symbol nullMarker = NullSurrogateKt.NULL;
                Object expected = prev;
                // kotlinx state flows keep a null value as this NULL symbol, so a null prev is
                // compared through that marker.
                if (prev == null) {
                    expected = nullMarker;
                }
                // A false result means the value changed after it was read, and the loop then
                // builds the state again from a fresh read.
                if (state.updateState(expected, next)) {
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the checked JSONException, is thrown again unchanged
            // through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is and no
     * return value is ever produced; this lets checked exceptions pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
