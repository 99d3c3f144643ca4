/*
 * Repeats a call to the flight-stats share card export content. It stores the card data, three
 * boolean flags, an event callback, a modifier and both Compose flag masks. When called with a
 * Composer, it passes them back in the same order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.UserFlightStatsFullShareCardExportContentKt;

public final class FlightStatsShareCardExportLambda implements Function2 {
    public final FlightStatsShareModels.Card.Data data;
    /**
     * The three flags are forwarded by position, so swapping two of them at construction changes
     * which content parameter each one feeds.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public FlightStatsShareCardExportLambda(FlightStatsShareModels.Card.Data data, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, Function1 onEvent, Modifier modifier, int changed, int defaults) {
        this.data = data;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed with bit 0 forced on, so 4 becomes 5, is run through updateChangedFlags
        // and then passed as the new changed mask. The defaults mask goes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserFlightStatsFullShareCardExportContentKt.UserFlightStatsFullShareCardExportContent(this.data, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.onEvent, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
