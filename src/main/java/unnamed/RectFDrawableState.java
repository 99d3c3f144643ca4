/*
 * Holds a RectF for drawables built from this constant state; newDrawable returns a
 * ClippedDrawable linked back to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectFDrawableState extends ConstantStateBase {
    public final RectF bounds;

    public RectFDrawableState(DrawableBaseState drawableBaseState, RectF rectF) {
        super(drawableBaseState);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        ClippedDrawable clippedDrawable = new ClippedDrawable(this);
        clippedDrawable.state = this;
        clippedDrawable.invalidateSelf();
        return clippedDrawable;
    }

    public RectFDrawableState(RectFDrawableState rectFDrawableState) {
        super(rectFDrawableState);
        // The copy shares the same RectF object, so a change made through one state shows in the
        // other.
        this.bounds = rectFDrawableState.bounds;
    }
}
