/*
 * Acts as a zero-argument Kotlin function bound to an OptionsActivity, with the work chosen by
 * mode. The adapter mode reads the activity's view model through viewModelLazy. The layout mode
 * inflates activity_options and checks the banner, native ad and list views in order before
 * building an OptionsBinding. The remaining mode builds MainRepository from ViewModelProvider with
 * a repository-backed factory.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.albevel.siminfopk.R;
import com.albevel.siminfopk.feature_main.presentation.activities.OptionsActivity;

import data.DataRepository;

import databinding.OptionsBinding;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import network.ApiClient;

import options.OptionsAdapter;

import options.feature.MainRepository;

import androidx.lifecycle.ViewModelProvider;

/**
 * Mode 0 creates the options adapter, mode 1 inflates the options layout binding,
 * any other mode creates the main view model.
 */
public final class OptionsLazyFactory extends Lambda implements Function0 {
    public final OptionsActivity activity;
    public final int mode;

    public OptionsLazyFactory(OptionsActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        OptionsActivity activity = this.activity;
        switch (mode) {
            case 0:
                // getValue on a Kotlin Lazy creates its value on first access, so building the
                // adapter may trigger creation of the view model.
                return new OptionsAdapter(activity.self, (MainRepository) activity.viewModelLazy.getValue());
            case 1:
                View root = activity.getLayoutInflater().inflate(R.layout.activity_options, null, false);
                // missingId is set before each lookup, so a null names that view. For example, if
                // the banner is found but the native ad view is missing, the message gives
                // lnr_native_ad.
                int missingId = R.id.lnr_banner_Ad;
                LinearLayout lnrBannerAd = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lnr_banner_Ad);
                if (lnrBannerAd != null) {
                    missingId = R.id.lnr_native_ad;
                    LinearLayout lnrNativeAd = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lnr_native_ad);
                    if (lnrNativeAd != null) {
                        missingId = R.id.rv_options;
                        RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_options);
                        if (rvOptions != null) {
                            return new OptionsBinding(
                                    (ConstraintLayout) root,
                                    lnrBannerAd,
                                    lnrNativeAd,
                                    rvOptions
                            );
                        }
                    }
                }

                // Every failed lookup ends here and throws NullPointerException with the full
                // resource name.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // ApiClient and DataRepository are new on each call, and ViewModelProvider uses
                // the factory only when no MainRepository is stored for activity.self.
                ApiClient apiClient = new ApiClient();
                DataRepository repository = new DataRepository(apiClient);
                return (MainRepository) new ViewModelProvider(activity.self, new ViewModelFactory(repository)).get(MainRepository.class);
        }
    }
}
