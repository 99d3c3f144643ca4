/*
 * Converts a fling distance into the initial velocity needed to cover it, using the platform
 * scroll friction and a logarithmic deceleration curve.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingUtils {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    public static final double DECELERATION_RATE_MINUS_ONE = DECELERATION_RATE - 1.0;

    public static final float velocityForDistance(float distance, Density density) {
        double ppi = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double inflexion = 0.35F;
        double frictionCoeff = SCROLL_FRICTION * ppi;
        // The result is (|d|/f) raised to about 0.576 (1.358 / 2.358), times f and divided by
        // 0.35, where f is friction times the density-scaled constant. A zero distance gives a log
        // of negative infinity and so a velocity of zero, and the sign of distance is dropped.
        double log = Math.log(Math.abs(distance) / frictionCoeff);
        return (float) (Math.exp(DECELERATION_RATE_MINUS_ONE / DECELERATION_RATE * log) * frictionCoeff / inflexion);
    }
}
