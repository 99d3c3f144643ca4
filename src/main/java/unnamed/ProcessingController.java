/*
 * Handles a controller event by suspending until the shared controller state yields its value,
 * then completes with Unit.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ProcessingController
extends BaseController {
    public final CounterHolder helper = new CounterHolder(13);

    public ProcessingController(AnalyticsTracker2 analyticsTracker2, NodeListFactory nodeListFactory, StateHolder stateHolder) {
        super(NodeListFactory.buildNodeList(Origin.System), analyticsTracker2, stateHolder);
    }

    @Override
    public final Object process(Continuation continuation, Object object) {
        if (!(((ControllerEvent)object) instanceof ControllerEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        Object obj = FlowUtils.await(controllerState.value, false, continuation);
        // Passing the suspension marker back lets the coroutine machinery resume this call later
        // instead of finishing now.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
