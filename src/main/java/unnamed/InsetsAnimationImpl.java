/*
 * Insets animation wrapper that reads alpha, duration, interpolated fraction and type mask from a
 * platform animation and writes fraction back to it. Static helpers convert platform bounds and
 * install a listener on a view. The base is built with zero and null values because every
 * overridden getter reads the platform object.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends InsetsAnimationImplBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    /**
     * Converts the platform upper bound insets into the app's insets value.
     */
    public static InsetsValue getUpperBounds(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    /**
     * Converts the platform lower bound insets into the app's insets value.
     */
    public static InsetsValue getLowerBounds(WindowInsetsAnimation.Bounds bounds) {
        return InsetsValue.fromPlatform(bounds.getLowerBound());
    }

    public static void setCallback(View view, InsetsAnimationListener listener) {
        // A null listener clears the view's callback; otherwise the listener is wrapped in a proxy
        // that the platform calls.
        view.setWindowInsetsAnimationCallback(listener != null ? new PlatformCallbackProxy(listener) : null);
    }

    @Override // unnamed.InsetsAnimationImplBase
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override // unnamed.InsetsAnimationImplBase
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override // unnamed.InsetsAnimationImplBase
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override // unnamed.InsetsAnimationImplBase
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override // unnamed.InsetsAnimationImplBase
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }
}
