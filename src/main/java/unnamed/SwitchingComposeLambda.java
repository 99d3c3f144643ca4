/*
 * Replays one of two composables for a Composer as a two-argument function. kind 0 or 1 reruns
 * TimedCountViews.render with count and timestamp, and any other kind calls
 * FlightStatusViews.IconLabel. What changedBits means depends on the kind: it is a changed mask
 * for render and a plain argument for IconLabel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchingComposeLambda implements Function2 {
    public final int kind;
    public final int count;
    public final long timestamp;
    public final int changedBits;

    // The third argument is not used; this constructor always selects the icon label variant.
    public SwitchingComposeLambda(int count, int changedBits, int unused, long timestamp) {
        this.kind = 2;
        this.count = count;
        this.timestamp = timestamp;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0: {
                    Composer c = (Composer) composer;
                    int changed = ((Integer) changedArg).intValue();
                    // OR-ing 1 sets bit 0 of the captured mask before updateChangedFlags, so for
                    // example 6 becomes 7.
                    int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    TimedCountViews.render(this.count, this.timestamp, c, newChanged);
                    return Unit.INSTANCE;
                }
            case 1: {
                    Composer c = (Composer) composer;
                    int changed = ((Integer) changedArg).intValue();
                    int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                    TimedCountViews.render(this.count, this.timestamp, c, newChanged);
                    return Unit.INSTANCE;
                }
            default: {
                    Composer c = (Composer) composer;
                    int changed = ((Integer) changedArg).intValue();
                    // Here changedBits is IconLabel's third argument, so the changed mask is built
                    // from the constant 1 alone.
                    int newChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                    FlightStatusViews.IconLabel(this.count, this.timestamp, this.changedBits, c, newChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Unlike the other constructor, this one lets the caller choose kind; 0 or 1 gives the render
     * variant.
     */
    public SwitchingComposeLambda(int count, long timestamp, int changedBits, int kind, byte marker) {
        this.kind = kind;
        this.count = count;
        this.timestamp = timestamp;
        this.changedBits = changedBits;
    }
}
