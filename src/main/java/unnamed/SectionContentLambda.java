/*
 * Acts as one of three restart lambdas for screen content, chosen by kind. Each passes the stored
 * state, event callback, modifier and flags into its content function, together with the composer
 * it receives. Kind 0 and the default branch call the content directly with adjusted flags, while
 * kind 1 delegates to a restart helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.flight_compensations.content.FlightCompensationsDataContentKt;
import ru.obletro.byair.features.socials_details.content.SocialsDetailsContentKt;
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullRoutesContentKt;

public final class SectionContentLambda implements Function2 {
    /**
     * 0 selects flight compensations, 1 selects socials details, and any other value selects the
     * full flight stats routes.
     */
    public final int kind;
    public final Object state;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * These are the changed flags from the original call; kind 0 and the default branch set their
     * lowest bit before use.
     */
    public final int changed;
    public final int defaultFlags;

    public SectionContentLambda(Object obj, Function1 function1, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.state = obj;
        this.onEvent = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FlightCompensationsState.Data data = (FlightCompensationsState.Data) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit, so 6 becomes 7, and the result goes through
                // updateChangedFlags before the call.
                FlightCompensationsDataContentKt.FlightCompensationsDataContent(data, this.onEvent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                SocialsDetailsState.Data socialsData = (SocialsDetailsState.Data) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here changed is passed as stored, with no bit set, and the helper's return value
                // is returned directly.
                return SocialsDetailsContentKt.restartSocialsDetailsContent(socialsData, this.onEvent, this.modifier, composer2, this.changed, this.defaultFlags);
            default:
                // In the default branch the state must be a Routes value, or the cast throws.
                UserFlightStatsFullState.Routes routes = (UserFlightStatsFullState.Routes) this.state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserFlightStatsFullRoutesContentKt.UserFlightStatsFullRoutesContent(routes, this.onEvent, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
