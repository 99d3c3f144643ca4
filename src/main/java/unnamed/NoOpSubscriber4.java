/*
 * MessageChannel whose onMessage and onComplete ignore their arguments and return Unit at once
 * without suspending.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpSubscriber4 implements MessageChannel {
    @Override
    public final Object onMessage(String str, ContactType contactType, SuspendLambda continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onComplete(String str, CompletionEvent event) {
        return Unit.INSTANCE;
    }
}
