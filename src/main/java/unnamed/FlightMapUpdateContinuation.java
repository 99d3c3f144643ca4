/*
 * Suspendable two-argument block that logs a failed flight map update for one flight id and screen
 * key. create copies flightId and screenKey into a fresh instance that holds the first argument as
 * scope. invoke runs that fresh instance, and invokeSuspend logs the message with the CallResult
 * attached and completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlightMapUpdateContinuation extends SuspendBlock
        implements Function2 {
    public final long flightId;
    public Object scope;
    public final String screenKey;

    public FlightMapUpdateContinuation(long flightId, String screenKey, ContinuationHandle completion) {
        super(2, completion);
        this.flightId = flightId;
        this.screenKey = screenKey;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        FlightMapUpdateContinuation continuation = new FlightMapUpdateContinuation(this.flightId, this.screenKey, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlightMapUpdateContinuation) this.create((CallResult) value, (ContinuationHandle) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CallResult current = (CallResult) this.scope;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The message names the flight id and screen key and says the map keeps its previous
        // screen data.
        TooltipPopup.log("FlightDetailsMapDataProvider",
                com.appsflyer.internal.n.a(this.flightId, "flight map state failed for flightId=", ", screenKey=", this.screenKey)
                .append(". Map keeps previous screen data").toString(), current);
        return Unit.INSTANCE;
    }
}
