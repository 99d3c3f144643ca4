package unnamed;

public final class SharedEventFlows {
    public final RingBuffer events;
    public final RingBuffer eventsCopy;

    public SharedEventFlows() {
        RingBuffer b = EventBufferFactory.create(0, 100, BufferOverflowMode.DROP_OLDEST, 1);
        this.events = b;
        this.eventsCopy = b;
    }
}
