/*
 * Session controller that starts in SessionStateInitial, dispatches an analytics event built from
 * the session args when created, and handles three input types in process.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionStateController extends BaseController {
    public final ExternalAppLauncher dispatcher;
    public final StateCache stateCache;

    public SessionStateController(FlightDetailsState flightDetailsState, ResultPair3 resultPair3, ControllerConfig controllerConfig, SessionArgs sessionArgs, ExternalAppLauncher externalAppLauncher) {
        super(SessionStateInitial.INSTANCE, flightDetailsState, controllerConfig);
        this.dispatcher = externalAppLauncher;
        this.stateCache = new StateCache(0);
        // Runs as the last constructor step, after dispatcher and stateCache are assigned.
        dispatch(new AnalyticsEvent6(sessionArgs.getInitialValue()));
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        MarkerInterface16 markerInterface16 = (MarkerInterface16) obj;
        if (markerInterface16 instanceof StringWrapper3) {
            // Text inputs are shared through the launcher, with null as the second argument and a
            // callback bound to this controller.
            this.dispatcher.shareImage(((StringWrapper3) markerInterface16).getText(), null, new SwitchLambdaAdapter(this));
        } else {
            if (markerInterface16 instanceof NoOpHandler9) {
                // Returns COROUTINE_SUSPENDED unchanged when awaitOn suspends, so the caller
                // resumes later, and returns Unit otherwise.
                Object result = ColorScheme.awaitOn(AnrDetector.scheduler, true, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            if (!(markerInterface16 instanceof FailureResult6)) {
                // Any other input type ends in NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // Failures are passed to onError, and the method then returns Unit.
            onError(((FailureResult6) markerInterface16).getError());
        }
        return Unit.INSTANCE;
    }
}
