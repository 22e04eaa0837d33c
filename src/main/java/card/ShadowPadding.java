package card;

/**
 * The space a card's shadow and rounded corners take on each side. A corner of radius r cuts
 * (1 - cos 45°) * r into the content, which is kept clear when corner overlap is prevented; the
 * shadow below a card is half again as deep as at its sides.
 */
public final class ShadowPadding {
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float horizontal(float radius, float padding, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding + CORNER_INSET * radius) : padding;
    }

    public static float vertical(float radius, float padding, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding * 1.5f + CORNER_INSET * radius) : padding * 1.5f;
    }
}
