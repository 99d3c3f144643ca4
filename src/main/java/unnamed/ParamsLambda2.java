/*
 * Restart lambda that recomposes StatusIcon with the arguments captured at construction, drawing
 * into the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda2 implements Function2 {
    public final int kind;
    public final int index;
    public final long color;
    public final FlightCardFriendsState shape;
    public final ChainableElement modifier;
    public final float alpha;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsLambda2(int index, long color, FlightCardFriendsState shape, ChainableElement modifier, float alpha, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.index = index;
        this.color = color;
        this.shape = shape;
        this.modifier = modifier;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both kind values make the same call, so kind does not affect what is drawn.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changed argument is ignored; changedFlags with its low bit set goes
                // through updateChangedFlags, e.g. 6 becomes 7 before that call, while
                // defaultFlags passes through untouched.
                FlightStatusKt2.StatusIcon(this.index, this.color, this.shape, this.modifier, this.alpha, composer, ArrayUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FlightStatusKt2.StatusIcon(this.index, this.color, this.shape, this.modifier, this.alpha, otherComposer, ArrayUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
