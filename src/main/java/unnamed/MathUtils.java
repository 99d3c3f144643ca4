/*
 * Small numeric helpers: floor modulo on truncated ints, interpolation, clamping floats and 0–255
 * channel values, and PointF addition that returns a new point.
 */
package unnamed;

import android.graphics.PointF;

public abstract class MathUtils {
    public static final PointF SCRATCH = new PointF();

    // Floor modulo of the two values truncated to int.
    public static int floorMod(float f, float f2) {
        int dividend = (int) f;
        int divisor = (int) f2;
        int quotient = dividend / divisor;
        int sameSign = (dividend ^ divisor) >= 0 ? 1 : 0;
        int remainder = dividend % divisor;
        // When the signs differ and the remainder is non-zero, the quotient drops by one. For
        // example, f=-7 and f2=3 give quotient -2, adjusted to -3, so the result is 2. A divisor
        // that truncates to 0 throws ArithmeticException.
        return dividend - divisor * (sameSign == 0 && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float lerp(float f, float f2, float f3) {
        return Point.interpolate(f2, f, f3, f);
    }

    public static float clamp(float f, float f2, float f3) {
        // If f2 exceeds f3, the result is always f2.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampChannel(int i) {
        return Math.max(0, Math.min(255, i));
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }
}
