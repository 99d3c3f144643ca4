/*
 * Base drawable whose shape state holds a bounds rectangle; mutate replaces that state with a new
 * ShapeState built from the current one.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeDrawableBase extends BaseDrawable {
    public static final int DEFAULT_FLAGS;
    public ShapeState state;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final Drawable mutate() {
        this.state = new ShapeState(this.state);
        return this;
    }

    public final void setRectBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.bounds;
        // Redraws only when a coordinate differs, so setting the same four values again skips
        // invalidateSelf.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public ShapeDrawableBase(DrawableState drawableState) {
        super(drawableState);
    }
}
