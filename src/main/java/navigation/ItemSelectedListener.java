package navigation;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom navigation of the main screen: a tapped item becomes the selected one.
 */
public final class ItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Activity activity;

    public ItemSelectedListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return true;
    }
}
