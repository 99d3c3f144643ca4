/*
 * Holds one shared flow that broadcasts route events, each built from a call result and an
 * artifact string; emitEvent never suspends.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import android.content.Context;

public final class ChannelHolder2 {
    public final Context context;
    public final MutableSharedFlow channel;
    public final MutableSharedFlow sharedFlow;

    public ChannelHolder2(Context context) {
        this.context = context;
        // There is no replay and a 100-slot buffer with DROP_OLDEST, so tryEmit does not block:
        // once 100 events are unconsumed, the oldest is discarded.
        this.channel = SharedFlowKt.MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST);
        // sharedFlow is the same object as channel, exposed for collectors.
        this.sharedFlow = this.channel;
    }

    public final void emitEvent(CallResult source, String artifact) {
        RouteIdentity event = new RouteIdentity(source, artifact);
        this.channel.tryEmit(event);
    }
}
