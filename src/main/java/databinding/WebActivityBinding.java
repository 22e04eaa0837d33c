/*
 * Inflates the web screen's layout and keeps its views: inflate builds the root, the private
 * constructor looks up each child by id once, and getRoot hands back the root for setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albevel.siminfopk.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of res/layout/web_activity.xml, the web screen. */
public final class WebActivityBinding {
    /**
     * rootView is private, so callers reach it only through getRoot.
     */
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout swiperefresh;
    public final CircularProgressIndicator progressCircular;
    public final LinearProgressIndicator progressHorizontal;
    public final ExtendedFloatingActionButton extendedFab;
    public final WebView webView;
    public final LinearLayout lnrBannerAd;

    private WebActivityBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null if web_activity.xml lacks that view.
        this.swiperefresh = rootView.findViewById(R.id.swiperefresh);
        this.progressCircular = rootView.findViewById(R.id.progressCircular);
        this.progressHorizontal = rootView.findViewById(R.id.progressHorizontal);
        this.extendedFab = rootView.findViewById(R.id.extendedFab);
        this.webView = rootView.findViewById(R.id.webView);
        this.lnrBannerAd = rootView.findViewById(R.id.lnrBannerAd);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must
        // attach it.
        View root = inflater.inflate(R.layout.web_activity, null, false);
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return new WebActivityBinding((RelativeLayout) root);
    }
}
