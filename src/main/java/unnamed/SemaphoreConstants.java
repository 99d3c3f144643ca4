/*
 * Semaphore tuning values read through ContextExtensions.systemProp under
 * kotlinx.coroutines.semaphore property names, plus four distinct named AttributeKey markers, all
 * fixed once at class initialization.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = ContextExtensions.systemProp(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
    public static final AttributeKey PERMIT = new AttributeKey("PERMIT", 28);
    public static final AttributeKey TAKEN = new AttributeKey("TAKEN", 28);
    public static final AttributeKey BROKEN = new AttributeKey("BROKEN", 28);
    public static final AttributeKey CANCELLED = new AttributeKey("CANCELLED", 28);
    public static final int SEGMENT_SIZE = ContextExtensions.systemProp(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
}
