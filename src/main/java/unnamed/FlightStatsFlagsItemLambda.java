/*
 * Stores the text, modifier, size and flag masks of one flight-stats flags item. When called with
 * a Composer, it draws that item again through FlightStatsFlagsItemContent_6a0pyJM and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.common_ui.flight_stats.FlightStatsCommonUiKt;

public final class FlightStatsFlagsItemLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes size, changed, defaults, modifier and text, which differs from the
     * order used in the call inside invoke.
     */
    public FlightStatsFlagsItemLambda(float size, int changed, int defaults, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored mask, so 0 becomes 1 and 4 becomes 5, before updateChangedFlags
        // produces the new changed value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FlightStatsCommonUiKt.FlightStatsFlagsItemContent_6a0pyJM(this.text, this.modifier, this.size, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
