/*
 * Channel-backed flow operator that collects straight from its upstream flow into the given
 * collector. Its copies use a new context, capacity and overflow mode around the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BufferedChannelFlow extends FlowOperatorBase {

    /**
     * Bits of i2 pick defaults: bit 4 replaces i with -3, bit 8 forces SUSPEND, and bit 2 forces
     * an empty context. For example, i2 = 6 keeps bufferOverflow but uses -3 and the empty
     * context.
     */
    public BufferedChannelFlow(int i, int i2, BufferOverflowMode bufferOverflow, Flow2 flow, CoroutineContext context) {
        super(
                (i2 & 4) != 0 ? -3 : i,
                (i2 & 8) != 0 ? BufferOverflowMode.SUSPEND : bufferOverflow,
                flow,
                (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context);
    }

    public BufferedChannelFlow(int i, BufferOverflowMode bufferOverflowMode, Flow2 flow, CoroutineContext coroutineContext) {
        super(i, bufferOverflowMode, flow, coroutineContext);
    }

    @Override
    public final BufferedFlowBase copyWith(CoroutineContext context, int capacity, BufferOverflowMode bufferOverflow) {
        return new BufferedChannelFlow(capacity, bufferOverflow, flow, context);
    }

    @Override
    public final Flow2 getFlow() {
        return flow;
    }

    @Override
    public final Object collectTo(FlowCollector8 flowCollector8, ResumeHandle continuation) {
        Object result = flow.collect(flowCollector8, continuation);
        if (result == CoroutineState2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
