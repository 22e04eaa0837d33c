/*
 * Draws one rounded rectangle from a cached shape that is refitted whenever the bounds change.
 * Because draw only reuses that shape, updateBounds must be called again after changing radius,
 * padding or either flag for the change to show.
 */
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle of one colour. With compat padding it is drawn inside
 * the space its shadow padding (padding) takes.
 */
public class RoundedBackground extends Drawable {
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF shape = new RectF();

    public RoundedBackground(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Fits the shape to bounds (null: the current bounds). */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        // With compat padding on, radius 10, padding 4 and corner overlap prevented, the shape
        // shrinks by about 6.93 left and right (4 + 0.293 × 10) and about 8.93 top and bottom (6 +
        // 2.93).
        shape.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (useCompatPadding) {
            float h = ShadowPadding.horizontal(radius, padding, preventCornerOverlap);
            float v = ShadowPadding.vertical(radius, padding, preventCornerOverlap);
            shape.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the rounded corners stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
