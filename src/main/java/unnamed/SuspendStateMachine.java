/*
 * Continuation that resumes TripsSubscriptionCollector.refreshTrips. When resumed, it stores the
 * result, sets the top bit of label and calls refreshTrips again, passing itself.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendStateMachine extends ContextualContinuation {
    public Object result;
    public ArrayList pending;
    public int label;
    public final TripsSubscriptionCollector host;

    public SuspendStateMachine(TripsSubscriptionCollector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Following the Kotlin coroutine convention, the top bit flags the call as a resumption
        // instead of a fresh invocation.
        label |= Integer.MIN_VALUE;
        return host.refreshTrips(null, this);
    }
}
