/*
 * Checks that both raw screen coordinates of one pointer stay below a bit-level bound.
 */
package unnamed;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    public final boolean isFiniteCoordinates(@NotNull MotionEvent event, int pointerIndex) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so a coordinate and its negation
        // give the same result; Y is read only when X passes.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
