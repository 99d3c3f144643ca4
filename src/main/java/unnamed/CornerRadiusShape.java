/*
 * Measures a corner radius for given bounds, with value-based equality on the requested radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerRadiusShape implements RectFMeasurer {
    public final float radius;

    public CornerRadiusShape(float radius) {
        this.radius = radius;
    }

    @Override
    public final float measure(RectF bounds) {
        // The upper limit is half the shorter side, so a 100x40 rect gives 20, and radius is
        // passed to clampFloat with 0 and that limit.
        float v = Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f);
        return FlightUiHelper.clampFloat(this.radius, 0.0f, v);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CornerRadiusShape)) return false;
        // Uses exact float == comparison on the stored radius.
        return this.radius == ((CornerRadiusShape) other).radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
