package unnamed;

/**
 * Holds one RingBuffer from SharedFlowFactory that drops the oldest entries on overflow; both
 * fields point to the same buffer.
 */
public final class SharedEventFlow {
    public final RingBuffer buffer = SharedFlowFactory.create(0, 100, BufferOverflowMode.DROP_OLDEST, 1);
    public final RingBuffer sharedBuffer = this.buffer;
}
