package card;

/** A card that may pad its content for its shadow (compat padding) and its rounded corners. */
public interface CompatCard {
    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    /** The padding the shadow takes on each side. */
    void setShadowPadding(int left, int top, int right, int bottom);
}
