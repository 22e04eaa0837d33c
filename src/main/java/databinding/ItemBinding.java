package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_one, item_two and item_three (kind 0, 2 and 1): the card is both the root and
 * crdMain.
 */
public final class ItemBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView crdMain;
    public final ImageView imageView;
    public final TextView txtBadge;
    public final TextView txtTitle;
    public final int kind;

    public ItemBinding(MaterialCardView rootView, MaterialCardView crdMain, ImageView imageView, TextView txtBadge,
            TextView txtTitle, int kind) {
        this.rootView = rootView;
        this.crdMain = crdMain;
        this.imageView = imageView;
        this.txtBadge = txtBadge;
        this.txtTitle = txtTitle;
        this.kind = kind;
    }
}
