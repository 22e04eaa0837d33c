package y0;

import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Stand-in for a captured callback that puts the custom ad's image into its container.
public final class b_2 extends Lambda implements Function0 {
    public final ViewGroup container;
    public final int kind;
    public final ImageView imageView;

    public b_2(ViewGroup container, int kind, ImageView imageView) {
        super(0);
        this.container = container;
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public Object invoke() {
        container.addView(imageView);
        return kotlin.Unit.INSTANCE;
    }
}
