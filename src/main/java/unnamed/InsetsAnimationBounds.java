/*
 * Pairs lower and upper Insets2 for a window insets animation and converts between them and the
 * platform WindowInsetsAnimation.Bounds. The Bounds constructor splits platform bounds through
 * InsetsAnimationImpl, and toPlatformBounds rebuilds them from each side's platform insets.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationBounds 
{
	public final Insets2 lower;
    public final Insets2 upper;

    public InsetsAnimationBounds(final Insets2 lower, final Insets2 upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Static form of the Bounds constructor below.
     */
    public static InsetsAnimationBounds fromBounds(final WindowInsetsAnimation.Bounds bounds) {
        return new InsetsAnimationBounds(bounds);
    }

    public final Insets2 getLower() {
        return this.lower;
    }

    public final Insets2 getUpper() {
        return this.upper;
    }

    public final WindowInsetsAnimation.Bounds toPlatformBounds() {
        // prepare runs before createBounds on every conversion.
        WindowInsetsAnimationHelper.prepare();
        return WindowInsetsAnimationHelper.createBounds(this.lower.toPlatformInsets(), this.upper.toPlatformInsets());
    }

    @Override
    public final String toString() {
        // Produces text such as Bounds{lower=A upper=B}, using each side's own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("Bounds{lower=");
        sb.append(this.lower);
        sb.append(" upper=");
        sb.append(this.upper);
        sb.append("}");
        return sb.toString();
    }

    public InsetsAnimationBounds(final WindowInsetsAnimation.Bounds bounds) {
        this(InsetsAnimationImpl.toLowerInsets(bounds), InsetsAnimationImpl.toUpperInsets(bounds));
    }
}
