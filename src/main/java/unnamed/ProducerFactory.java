/*
 * Flow that can produce a reconfigured flow from a coroutine context, a buffer capacity and an
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface ProducerFactory extends Flow {

    Flow produce(CoroutineContext context, int capacity, BufferOverflow bufferOverflow);

    static Flow produceDefault(ProducerFactory factory, CoroutineContext context, int capacity, BufferOverflow bufferOverflow, int defaults) {
        // Each set bit in defaults replaces one argument; for example, 6 keeps the context but
        // uses capacity -3 and SUSPEND.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            capacity = -3;
        }
        if ((defaults & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return factory.produce(context, capacity, bufferOverflow);
    }
}
