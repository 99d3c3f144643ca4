/*
 * Holds two float constants and isNearZero, which counts NaN or any absolute value below 0.5 as
 * near zero.
 */
package unnamed;

public abstract class MathUtils2 {
    public static final float NEAR_ZERO_THRESHOLD;
    public static final float ONE;

    static {
        NEAR_ZERO_THRESHOLD = 6;
        ONE = 1;
    }

    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }
}
