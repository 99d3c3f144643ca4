/*
 * Forwards each accepted value to the target, casting the value to EventPayload and the target to
 * ChannelJob before emitting.
 */
package unnamed;

public final class ForwardingConsumer implements ValueConsumer {
    public final EventSource2 target;

    public ForwardingConsumer(EventSource2 eventSource2) {
        this.target = eventSource2;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        EventPayload payload = (EventPayload) obj;
        ((ChannelJob) this.target).emit(payload);
    }
}
