package unnamed;

import android.content.Context;

/**
 * Holds an event flow of up to 100 buffered events; when it is full the oldest event is dropped.
 */
public final class ChannelHolder2 {
    public final Context context;
    public final RingBuffer channel;
    public final RingBuffer sharedFlow;

    public ChannelHolder2(Context context) {
        this.context = context;
        this.channel = FlowFactory.createSharedFlow(0, 100, BufferOverflowMode.DROP_OLDEST, 1);
        this.sharedFlow = this.channel;
    }

    public final void emitEvent(DefaultsHolder3 source, String artifact) {
        RouteIdentity event = new RouteIdentity(source, artifact);
        // The result of tryEmit is ignored; with DROP_OLDEST a full buffer evicts an older event.
        this.channel.tryEmit(event);
    }
}
