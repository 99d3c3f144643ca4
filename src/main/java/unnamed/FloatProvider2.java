/*
 * Zero-argument function that reads one float from animation values, with the variant chosen at
 * construction picking the source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider2 implements Function0 {
    public final AnimationValues source;
    public final int variant;

    public FloatProvider2(AnimationValues animationState, int variant) {
        this.variant = variant;
        this.source = animationState;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        // Variants 0, 1 and 2 all read currentValue(); any other value reads the progress state,
        // which must hold a Number.
        switch (this.variant) {
            case 0:
                value = this.source.currentValue();
                break;
            case 1:
                value = this.source.currentValue();
                break;
            case 2:
                value = this.source.currentValue();
                break;
            default:
                value = ((Number) this.source.progress.getValue()).floatValue();
                break;
        }
        // Returned boxed, since Function0 yields an Object.
        return Float.valueOf(value);
    }
}
