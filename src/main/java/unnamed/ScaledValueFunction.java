/*
 * Computes a float on demand from a source object chosen by kind. Kinds 0 and 1 both convert
 * slopeFactorDp from dp to pixels, and any other kind scales the source animator's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScaledValueFunction implements Function0 {
    public final int kind;
    public final Object source;
    public final float slopeFactorDp;

    public ScaledValueFunction(Object obj, float f, int i) {
        this.kind = i;
        this.source = obj;
        this.slopeFactorDp = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                value = ((DensityConversions) this.source).dpToPx(this.slopeFactorDp);
                break;
            case 1:
                value = ((DensityConversions) this.source).dpToPx(this.slopeFactorDp);
                break;
            default:
                // Absolute current value over slopeFactorDp, doubled, then passed to
                // MathUtil.clamp with bounds 0 and 1: a value of 5 with factor 20 gives 0.5 before
                // clamping.
                value = MathUtil.clamp((Math.abs(((Number) ((Animator2) this.source).currentValue()).floatValue()) / this.slopeFactorDp) * 2.0f, 0.0f, 1.0f);
                break;
        }
        return Float.valueOf(value);
    }
}
