/*
 * Returns an int offset that shrinks as the animator's value moves away from zero. The absolute
 * value divided by fadeDistance is clamped to 0..1, subtracted from 1, scaled by maxOffset and
 * truncated. Example: value 5, distance 10 and maximum 40 give 20.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FadeOffsetCalculator implements Function0 {
    public final Animator2 animator;
    public final float fadeDistance;
    public final float maxOffset;

    public FadeOffsetCalculator(Animator2 animator2, float f, float f2) {
        this.animator = animator2;
        this.fadeDistance = f;
        this.maxOffset = f2;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf((int) ((1 - MathUtil.coerceIn(Math.abs(((Number) this.animator.getValue()).floatValue()) / this.fadeDistance, 0.0f, 1.0f)) * this.maxOffset));
    }
}
