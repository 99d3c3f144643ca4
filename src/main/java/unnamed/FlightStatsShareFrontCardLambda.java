/*
 * Draws the front card of the flight-stats share screen again each time it is called with a
 * Composer. It uses the stored card data, two flags, modifier, color and Compose flag masks, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card.front.UserFlightStatsFullShareFrontCardContentKt;

public final class FlightStatsShareFrontCardLambda implements Function2 {
    public final FlightStatsShareModels.Card.Data data;
    public final boolean primaryFlag;
    public final Modifier modifier;
    /**
     * Color kept as a raw long and forwarded without change.
     */
    public final long color;
    public final boolean secondaryFlag;
    public final int changed;
    public final int defaults;

    public FlightStatsShareFrontCardLambda(FlightStatsShareModels.Card.Data data, boolean primaryFlag, Modifier modifier, long color, boolean secondaryFlag, int changed, int defaults) {
        this.data = data;
        this.primaryFlag = primaryFlag;
        this.modifier = modifier;
        this.color = color;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float frontCardDimension = UserFlightStatsFullShareFrontCardContentKt.frontCardDimension;
        // Forces bit 0 on, so a stored 0 becomes 1 and a stored 2 becomes 3, before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the content function's order: data, first flag, modifier, color, second
        // flag, then the composer and the two masks.
        UserFlightStatsFullShareFrontCardContentKt.UserFlightStatsFullShareFrontCardContent_gV6Hb_E(this.data, this.primaryFlag, this.modifier, this.color, this.secondaryFlag, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
