/*
 * Acts as a zero-argument Kotlin function bound to a MainActivity, with the work chosen by mode.
 * Mode 0 inflates activity_main and checks each required child view in a fixed order, nesting the
 * loading layout's two inner views. It then assembles a MainBinding, or throws
 * NullPointerException naming the first view it could not find. Mode 1 resets the activity's
 * back-press flag. Other modes chain ApiClient into DataRepository into ViewModelFactory and
 * obtain MainRepository from ViewModelProvider.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.albevel.siminfopk.R;
import com.albevel.siminfopk.feature_main.presentation.activities.MainActivity;

import data.DataRepository;

import databinding.MainBinding;

import factory.ViewModelFactory;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import network.ApiClient;

import options.feature.MainRepository;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

/**
 * Mode 0 inflates the main layout binding, mode 1 clears the back-press flag,
 * any other mode creates the main view model.
 */
public final class MainViewFactory extends Lambda implements Function0 {
    /**
     * Every mode works on this activity: mode 0 uses its inflater, mode 1 its backPressedOnce flag
     * and the other modes its self reference.
     */
    public final MainActivity activity;
    public final int mode;

    public MainViewFactory(MainActivity activity, int mode) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 0 returns a MainBinding or throws. Mode 1 returns Unit.INSTANCE. Any other mode returns a
     * MainRepository.
     */
    @Override
    public final Object invoke() {
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Inflated with no parent and not attached. The root is later cast to
                // ConstraintLayout, so the layout's root view must be one.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // missingId always holds the ID about to be looked up, so when a lookup returns
                // null it already names that view. For example, if bottom_navigation and
                // fragment_container are found but frame_loading is not, the error names
                // frame_loading.
                int missingId = R.id.bottom_navigation;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_navigation);

                // A null at any outer level falls out of the nested ifs to the end of this block,
                // and break missingView jumps to the same point, where the error is thrown.
                missingView:
                {
                    if (bottomNavigation != null) {
                        missingId = R.id.fragment_container;
                        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fragment_container);
                        if (fragmentContainer != null) {
                            missingId = R.id.frame_loading;
                            FrameLayout frameLoading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frame_loading);
                            if (frameLoading != null) {
                                missingId = R.id.layout_loading;
                                View loadingView = ViewBindings.findChildViewById(root, R.id.layout_loading);
                                if (loadingView != null) {
                                    // The two inner views are searched within loadingView rather
                                    // than root, and a miss here throws from the loadingView
                                    // branch using its own ID tracker.
                                    int missingLoadingId = R.id.progress_horizontal;
                                    LinearProgressIndicator progressHorizontal = (LinearProgressIndicator) ViewBindings.findChildViewById(loadingView, R.id.progress_horizontal);
                                    if (progressHorizontal != null) {
                                        missingLoadingId = R.id.txt_prg_info;
                                        TextView txtPrgInfo = (TextView) ViewBindings.findChildViewById(loadingView, R.id.txt_prg_info);
                                        if (txtPrgInfo != null) {
                                            c_2 layoutLoading = new c_2((ConstraintLayout) loadingView, progressHorizontal, txtPrgInfo, 22);
                                            // missingId is not advanced for the two ad containers,
                                            // so each miss sets it explicitly before breaking out.
                                            LinearLayout lnrBannerAd = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lnr_banner_Ad);
                                            if (lnrBannerAd != null) {
                                                LinearLayout lnrNativeAd = (LinearLayout) ViewBindings.findChildViewById(root, R.id.lnr_native_ad);
                                                if (lnrNativeAd != null) {
                                                    return new MainBinding(
                                                            (ConstraintLayout) root,
                                                            bottomNavigation,
                                                            fragmentContainer,
                                                            frameLoading,
                                                            layoutLoading,
                                                            lnrBannerAd,
                                                            lnrNativeAd
                                                    );
                                                }

                                                missingId = R.id.lnr_native_ad;
                                                break missingView;
                                            }

                                            missingId = R.id.lnr_banner_Ad;
                                            break missingView;
                                        }
                                    }

                                    String resourceName = loadingView.getResources().getResourceName(missingLoadingId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }

                // getResourceName turns the numeric ID into its full resource name for the
                // message, and the failure surfaces as a NullPointerException.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Only backPressedOnce is reset; no other state changes.
                activity.backPressedOnce = false;
                return Unit.INSTANCE;
            default:
                // A new ApiClient and DataRepository are built on every call. ViewModelProvider
                // returns a MainRepository already stored for activity.self when there is one, and
                // in that case the factory is not used to create it.
                ApiClient apiClient = new ApiClient();
                DataRepository repository = new DataRepository(apiClient);
                return (MainRepository) new ViewModelProvider(activity.self, new ViewModelFactory(repository)).get(MainRepository.class);
        }
    }
}
