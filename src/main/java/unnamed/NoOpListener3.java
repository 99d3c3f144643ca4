/*
 * Implements MessageChannel by returning Unit at once from both notify and request, ignoring the
 * message, contact type and continuation.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpListener3 implements MessageChannel {
    @Override
    public final Object notify(String str, NotifyContinuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object request(String str, ContactType contactType, SuspendLambda suspendLambda) {
        return Unit.INSTANCE;
    }
}
