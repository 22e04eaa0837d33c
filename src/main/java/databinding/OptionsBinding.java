/*
 * Carries the options screen's root, its two ad slots and the options RecyclerView, all set once
 * by the constructor and never looked up again.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_options, as OptionsLazyFactory finds them.
 */
public final class OptionsBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout lnrBannerAd;
    public final LinearLayout lnrNativeAd;
    public final RecyclerView rvOptions;

    /**
     * No view is checked for null here; the caller passes whatever it found.
     */
    public OptionsBinding(ConstraintLayout rootView, LinearLayout lnrBannerAd, LinearLayout lnrNativeAd,
            RecyclerView rvOptions) {
        this.rootView = rootView;
        this.lnrBannerAd = lnrBannerAd;
        this.lnrNativeAd = lnrNativeAd;
        this.rvOptions = rvOptions;
    }
}
