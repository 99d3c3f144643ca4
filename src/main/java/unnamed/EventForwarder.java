/*
 * Wraps an ImageList in a DispatchCallContext and runs it through the delegate's repository,
 * returning Unit when the run does not suspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventForwarder implements EventDispatcher {
    public final UserShareMapStylePrefsRepository delegate;

    public EventForwarder(UserShareMapStylePrefsRepository delegate) {
        this.delegate = delegate;
    }

    public final Object dispatch(ImageList obj, SuspendCallState continuation) {
        DispatchCallContext l = new DispatchCallContext(6, null, obj);
        Object l2 = this.delegate.repository.run(l, continuation);
        // The suspension marker is passed back unchanged so that the caller suspends as well.
        if (l2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return l2;
        }
        return Unit.INSTANCE;
    }
}
