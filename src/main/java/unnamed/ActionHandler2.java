/*
 * Handles view actions by kind. A reload action runs a screen action in the state's scope with the
 * action's flight fields. An external link action opens its URL through the launcher. A dismiss
 * action triggers a refresh in the same scope. One analytics event is tracked at construction, and
 * process returns the coroutine suspension marker whenever the routine it calls suspends.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionHandler2 extends BaseController {
    public final ExternalAppLauncher source;
    public final ActionState state;

    public ActionHandler2(FlightDetailsState flightDetailsState, TrackingCache trackingCache, TrackingListener eventLogger, EventProvider eventProvider, ExternalAppLauncher externalAppLauncher) {
        super(trackingCache.getStore(), flightDetailsState, eventLogger);
        this.source = externalAppLauncher;
        this.state = new ActionState();
        // Each new instance tracks an event right away, built from the provider's event type and
        // the constant 3.
        this.track(new AnalyticsEvent6(eventProvider.getEventType(), 3));
    }

    @Override
    public final Object process(Continuation continuation, Object value) {
        ViewAction action = (ViewAction)value;
        if(action instanceof ReloadAction) {
            Object result = ColorScheme.runAction(this.flightDetails.scope, new ArgParamsScreen3(new ScreenParams(((ReloadAction)action).getFlightId(), ((ReloadAction)action).getDepartureDate(), ((ReloadAction)action).getArrivalDate(), ((ReloadAction)action).getOrigin(), ((ReloadAction)action).getDestination(), ((ReloadAction)action).getCarrier(), ((ReloadAction)action).getStatus())), continuation);
            // The suspension marker is passed up unchanged so the caller suspends too; any other
            // result means the work finished, so Unit is reported.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if(action instanceof ExternalLinkAction) {
            // Opening a link does not suspend, and the callback is handed this handler.
            this.source.openLink(((ExternalLinkAction)action).getUrl(), new OpenLinkCallback(this));
            return Unit.INSTANCE;
        }
        // Only these three action types are handled; any other value fails with
        // NoWhenBranchMatchedException.
        if(!(action instanceof DismissAction)) {
            throw new NoWhenBranchMatchedException();
        }
        // Dismissal calls refresh with its flag set to true, and the result is handled the same
        // way as in the reload branch.
        Object refreshResult = ColorScheme.refresh(this.flightDetails.scope, true, continuation);
        return refreshResult == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshResult : Unit.INSTANCE;
    }
}
