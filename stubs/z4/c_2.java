package z4;

import com.google.android.gms.internal.ads.tn;

// Stand-in for the ads SDK's native-ad-loaded listener.
public interface c_2 {
    void t(tn nativeAd);
}
