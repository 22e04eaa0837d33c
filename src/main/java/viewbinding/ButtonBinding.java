package viewbinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_four, whose root is the button itself.
 */
public final class ButtonBinding {
    public final MaterialButton rootView;
    public final int kind;
    public final MaterialButton btnMain;

    public ButtonBinding(MaterialButton rootView, int kind, MaterialButton btnMain) {
        this.rootView = rootView;
        this.kind = kind;
        this.btnMain = btnMain;
    }
}
