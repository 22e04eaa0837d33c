/*
 * Holds the main screen's views once they are found, as final fields set in a single constructor
 * call; it looks nothing up itself, so whoever builds it supplies each view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main, as MainViewFactory finds them.
 */
public final class MainBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNav;
    public final FrameLayout fragmentContainer;
    public final FrameLayout frameLoading;
    /** The loading overlay: its D is the progress indicator, its E the info text. */
    public final c_2 layoutLoading;
    public final LinearLayout lnrBannerAd;
    public final LinearLayout lnrNativeAd;

    /**
     * Arguments are stored as given, with no null checks, so a view the caller did not find stays
     * null here.
     */
    public MainBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, FrameLayout fragmentContainer,
            FrameLayout frameLoading, c_2 layoutLoading, LinearLayout lnrBannerAd, LinearLayout lnrNativeAd) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.frameLoading = frameLoading;
        this.layoutLoading = layoutLoading;
        this.lnrBannerAd = lnrBannerAd;
        this.lnrNativeAd = lnrNativeAd;
    }
}
