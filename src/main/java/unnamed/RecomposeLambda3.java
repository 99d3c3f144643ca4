/*
 * When invoked with a Composer and an Integer, calls
 * ProgressIndicatorKt2.progressIndicatorWithDefaults again with the captured element, color,
 * stroke width, shadow color and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda3 implements Function2 {

    public final ChainableElement config;
    public final long color;
    public final float strokeWidth;
    public final long shadowColor;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeLambda3(
            ChainableElement chainableElement,
            long color,
            float strokeWidth,
            long shadowColor,
            int i,
            int i2,
            int i3) {
        this.config = chainableElement;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.shadowColor = shadowColor;
        this.flags = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument is only cast-checked, so a non-Integer throws ClassCastException.
        // Bit 0 is set on the captured changed flags before ArrayUtils.updateChangedFlags
        // processes them, and defaultFlags passes through unchanged.
        int iUpdateChangedFlags = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        ChainableElement chainableElement = this.config;
        ProgressIndicatorKt2.progressIndicatorWithDefaults(chainableElement, this.color, this.strokeWidth, this.shadowColor, this.flags, (Composer) composer, iUpdateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
