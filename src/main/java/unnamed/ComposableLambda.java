/*
 * Stores the arguments of one of two composable calls and replays that call when invoked as a
 * Function2 with a composer. kind chooses the call: 0 runs CountryCountLabel and any other value
 * runs FlightsSummary. Both get the same captured state, text style, value and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final AppProfileStatsCardState state;
    public final TextStyle2 textStyle;
    public final long value;
    public final Modifier modifier;
    /**
     * Change bits captured from the caller; invoke sets the low bit before recomputing them.
     */
    public final int changed;

    public ComposableLambda(AppProfileStatsCardState state, TextStyle2 textStyle, long value, Modifier modifier, int changed, int kind) {
        int mode = kind;
        this.kind = mode;
        this.state = state;
        this.textStyle = textStyle;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = kind;
        Unit unit = Unit.INSTANCE;
        CompositionHandle composer = (CompositionHandle) obj;
        switch (mode) {
            case 0:
                ((Integer) obj2).getClass();
                // ORs 1 into the captured bits and passes the result through updateChangedFlags;
                // the same steps are repeated in the default branch.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppProfileStatsCardState state = this.state;
                TextStyle2 textStyle = this.textStyle;
                long value = this.value;
                Modifier modifier = this.modifier;
                FlightStatsComposables.CountryCountLabel(state, textStyle, value, modifier, composer, updatedFlags);
                return unit;
            default:
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppProfileStatsCardState state2 = this.state;
                TextStyle2 textStyle2 = this.textStyle;
                long value2 = this.value;
                Modifier modifier2 = this.modifier;
                FlightStatsComposables.FlightsSummary(state2, textStyle2, value2, modifier2, composer, updatedFlags2);
                return unit;
        }
    }
}
