/*
 * Interpolator that forwards each call to the owner's interpolator field. Because the field is
 * read on every call, replacing it on the owner takes effect immediately.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final MenuPresenter owner;

    public InterpolatorAdapter(MenuPresenter owner) {
        this.owner = owner;
    }

    public final float getInterpolation(float f) {
        return this.owner.interpolator.getInterpolation(f);
    }
}
