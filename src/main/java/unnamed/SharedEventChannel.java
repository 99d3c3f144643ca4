/*
 * Event channel backed by a buffer created with 0, 16 and DROP_OLDEST. send may suspend, while
 * tryEmit returns at once with the outcome of offer.
 */
package unnamed;

import kotlin.Unit;

public final class SharedEventChannel implements LayoutState2 {
    public final RingBuffer buffer = SharedFlowFactory.create(0, 16, BufferOverflowMode.DROP_OLDEST, 1);

    public final Object send(MapEvent event, d84 continuation) {
        Object objEmit = this.buffer.emit(event, continuation);
        // Passes the suspension marker through unchanged so the caller suspends; otherwise reports
        // Unit.
        return objEmit == CoroutineState2.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    public final boolean tryEmit(MapEvent event) {
        return this.buffer.offer(event);
    }
}
