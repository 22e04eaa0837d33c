package widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A plain panel that ActionTask (kind 1) adds to a container.
 */
public class PanelView extends FrameLayout {
    public PanelView(Context context) {
        super(context);
    }
}
