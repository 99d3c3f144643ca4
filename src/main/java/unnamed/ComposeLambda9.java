/*
 * Dispatches one four-argument callback to one of several unrelated actions, chosen by the index
 * fixed at construction. The actions are rendering route content for a route string and Bundle,
 * collecting a view model's state flow and tracing a screen, building a text input session, or
 * drawing an image. Each branch casts the four arguments to its own types, so callers must pass
 * arguments that match the index they built with; otherwise a ClassCastException follows.
 * Composable branches return Unit.INSTANCE, while index 5 returns the new session.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda9 implements QuadArgFunction {
    /**
     * The value is stored as the branch selector that invoke switches on.
     */
    public ComposeLambda9(int arity) {
        this.index = arity;
    }

    public final int index;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.index) {
            case 0:
                // Only the bits of the fourth argument kept by the 0x7e mask are forwarded to the
                // renderer.
                RouteContentHost.render((String) p1, (Bundle) p2, (Composer) p3, ((Integer) p4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 1:
                RouteContentPane.render((String) p1, (Bundle) p2, (Composer) p3, ((Integer) p4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 2: {
                KoinEntryPoint entryPoint = (KoinEntryPoint) p1;
                ScreenViewModel owner = (LocationOwner) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                // Collecting the view model's state flow as Compose state makes this call re-run
                // when the flow emits; the value read now is captured into the content lambda
                // below.
                FlightStatsMapState viewState = (FlightStatsMapState) StateCollectors.collectAsState(owner.stateFlow, composer, 0).getValue();
                // The content lambda closes over both the view model and the state snapshot, so
                // the traced screen always draws from the value read in this composition.
                BaseHandle.traceScreen("UserFlightStatsMapScreen", ComposableLambdaKt.composableLambda(composer, -1275050159, true, new ComposableLambda5(6, owner, viewState)), composer, 54);
                return Unit.INSTANCE;
            }
            case 3:
                RouteContentView.render((String) p1, (Bundle) p2, (Composer) p3, ((Integer) p4).intValue() & 0x7e);
                return Unit.INSTANCE;
            case 4: {
                KoinEntryPoint entryPoint = (KoinEntryPoint) p1;
                ScreenViewModel owner = (TripLayoverViewModel) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                TripLayoverState viewState = (TripLayoverState) StateCollectors.collectAsState(owner.stateFlow, composer, 0).getValue();
                BaseHandle.traceScreen("UserTripLayoverStatusScreen", ComposableLambdaKt.composableLambda(composer, 1694019675, true, new ComposableLambda5(7, viewState, owner)), composer, 54);
                return Unit.INSTANCE;
            }
            // Unlike the other branches, this one composes nothing and hands the constructed
            // session back to the caller.
            case 5: {
                CoroutineContext innerDispatcher = (CoroutineContext) p1;
                Context context = (Context) p2;
                TextRoleType textView = (TextRoleType) p3;
                TextWatcherHandle textWatcher = (TextWatcherHandle) p4;
                return new TextInputSession(innerDispatcher, context, textView, textWatcher);
            }
            // Any index other than 0 through 5 lands here and reads the arguments as an item
            // scope, an index for PainterResources.painterFor, a composer and change flags.
            default: {
                ItemScopeRef itemScope = (ItemScopeRef) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                BaseModifier modifier = BaseModifier.INSTANCE;
                UiModifier fillMaxWidth = ModifierFactory2.instance.applyTo(modifier);
                ScaleMode scale = ScaleModes.DEFAULT_SCALE;
                // Bits shifted down from the caller's changed flags go to the painter lookup; the
                // image has no content description and is sized by the fill-width modifier.
                ImageComposables.image(PainterResources.painterFor(index, changed >> 3 & 0xe, composer), null, fillMaxWidth, null, scale, 0.0F, null, composer, 24632, 104);
                return Unit.INSTANCE;
            }
        }
    }
}
