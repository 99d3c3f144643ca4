/*
 * Measures a rectangle as a fixed fraction of its shorter side, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentOfMinSide implements RectFMeasurer {
    public final float fraction;

    public PercentOfMinSide(float f) {
        super();
        this.fraction = f;
    }

    @Override
    public final float measure(RectF rectF) {
        // For fraction 0.5 and a 200 by 100 rectangle, the shorter side is 100, giving 50.
        return this.fraction * Math.min(rectF.width(), rectF.height());
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof PercentOfMinSide)) {
            return false;
        }

        return this.fraction == ((PercentOfMinSide) object).fraction;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[1];
        values[0] = Float.valueOf(this.fraction);
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The percentage is truncated toward zero: fraction 0.257 gives 25.7, which is printed as
        // 25 followed by %.
        return StringBuilders.appendAndBuild((int) (this.fraction * 100f), "%", builder);
    }
}
