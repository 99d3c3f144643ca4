/*
 * Holds one shared flow, reachable through both fields, with no replay and room for 100 buffered
 * values. When the buffer is full, the oldest value is dropped, so emitting never suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedEventFlows {
    public final MutableSharedFlow events;
    public final MutableSharedFlow eventsCopy;

    public SharedEventFlows() {
        MutableSharedFlow b = SharedFlowKt.MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST);
        this.events = b;
        this.eventsCopy = b;
    }
}
