/*
 * Coroutine context element whose key defaults to MultiPurposeHelper.FOUR; runWith takes a
 * continuation and a block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface SuspendingContextElement2 extends CoroutineContext.Element {
    @Override
    default kotlin.coroutines.g getKey() {
        return MultiPurposeHelper.FOUR;
    }

    Object runWith(Continuation continuation, Function1 block);
}
