/*
 * Captures the arguments of an indicator call so the call can be made again later as a
 * two-argument function taking a Composer and an int. The kind field picks the target: 0 calls
 * Indicators.runIndicator with the captured object cast to RunArgs, and any other value calls
 * Indicators.stepIndicator with it cast to StepArgs. Both paths pass the same captured values in
 * the same order, and both rebuild the flag word from the captured changed bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultsLambda extends LambdaBase implements Function2 {
    public final int kind;
    /**
     * Holds RunArgs when kind is 0 and StepArgs otherwise; if the object does not match kind, the
     * cast in invoke throws ClassCastException.
     */
    public final Object $interactionSource;
    public final int $index;
    public final ChainableElement $modifier;
    public final Function1 $onClick;
    public final long $color;
    public final long $secondaryColor;
    public final float $width;
    public final float $height;
    public final float $spacing;
    public final TaskFactory $taskFactory;
    /**
     * Flag bits captured at creation; invoke sets bit 0 on them before handing them on.
     */
    public final int $changed;

    public DefaultsLambda(Object interactionSource, int index, ChainableElement modifier, Function1 onClick, long color, long secondaryColor, float width, float height, float spacing, TaskFactory taskFactory, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$interactionSource = interactionSource;
        this.$index = index;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$color = color;
        this.$secondaryColor = secondaryColor;
        this.$width = width;
        this.$height = height;
        this.$spacing = spacing;
        this.$taskFactory = taskFactory;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                RunArgs runArgs = (RunArgs) this.$interactionSource;
                // Bit 0 is forced on before ArrayUtils.updateFlags, so a captured value of 6 is
                // passed in as 7.
                int flags = ArrayUtils.updateFlags(this.$changed | 1);
                Indicators.runIndicator(
                        runArgs,
                        this.$index,
                        this.$modifier,
                        this.$onClick,
                        this.$color,
                        this.$secondaryColor,
                        this.$width,
                        this.$height,
                        this.$spacing,
                        this.$taskFactory,
                        composer,
                        flags
                );

                return Unit.INSTANCE;
            }
            // Any kind other than 0 reaches this branch, so every nonzero value draws a step
            // indicator.
            default: {
                ((Number) obj2).intValue();
                StepArgs stepArgs = (StepArgs) this.$interactionSource;
                int flags = ArrayUtils.updateFlags(this.$changed | 1);
                Indicators.stepIndicator(
                        stepArgs,
                        this.$index,
                        this.$modifier,
                        this.$onClick,
                        this.$color,
                        this.$secondaryColor,
                        this.$width,
                        this.$height,
                        this.$spacing,
                        this.$taskFactory,
                        composer,
                        flags
                );

                return Unit.INSTANCE;
            }
        }
    }
}
