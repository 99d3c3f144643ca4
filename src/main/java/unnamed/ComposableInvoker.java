/*
 * Packs three composable calls into one Function2, chosen by kind. The constructor that is used
 * fixes the kind: 0 draws a back button, 1 a clickable item and 2 the friends panel of a flight
 * card. invoke receives the Composer and an int, then calls the chosen composable with the stored
 * index, timestamp, modifier and bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int index;
    public final long timestamp;
    /**
     * Holds a Function0 for kinds 0 and 1 and a FlightCardFriendsState for kind 2, so each branch
     * of invoke casts it back to match.
     */
    public final Object callback;
    public final Modifier modifier;
    public final int changedBits;

    public ComposableInvoker(final Function0 callback, final Modifier modifier, final int index, final long timestamp, final int defaults, final int changedBits) {
        this.kind = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.index = index;
        this.timestamp = timestamp;
        this.changedBits = changedBits;
    }

    public ComposableInvoker(final int index, final long timestamp, final Function0 callback, final Modifier modifier, final int changedBits) {
        this.kind = 1;
        this.index = index;
        this.timestamp = timestamp;
        this.callback = callback;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ComposableInvoker(final FlightCardFriendsState flightCardFriendsState, final int index, final long timestamp, final Modifier modifier, final int changedBits) {
        this.kind = 2;
        this.callback = flightCardFriendsState;
        this.index = index;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Kind 0, and any other unlisted kind, lands here.
            default: {
                final Function0 function = (Function0)this.callback;
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Unlike the other branches, this one passes a fixed 1 as the changed flags and
                // sends changedBits as a separate last argument.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiComponents.BackButton(function, this.modifier, this.index, this.timestamp, composer, changed, this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 function2 = (Function0)this.callback;
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                // Here changedBits has its lowest bit forced on before being passed as the changed
                // flags; for example, 4 becomes 5.
                ComposableB.ClickableItem(this.index, timestamp, function2, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                final FlightCardFriendsState flightCardFriendsState = (FlightCardFriendsState)this.callback;
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                SpacingTokens.FlightCardFriends(flightCardFriendsState, this.index, this.timestamp, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
