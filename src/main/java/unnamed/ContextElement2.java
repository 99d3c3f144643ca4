/*
 * Coroutine context element whose key defaults to one shared key, so implementations that keep the
 * default take the same context slot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement2 extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return ContextKeys.elementKey;
    }
}
