/*
 * Interface whose four operations all have defaults that yield zero: the two sampling methods
 * return 0, and the two fetch methods return a zero PackedVelocity right away without suspending.
 * Implementers override only the operations they support.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    default long sampleLong(int i, long packedValue) {
        return 0L;
    }

    default long sampleRange(int i, long start, long end) {
        return 0L;
    }

    default Object fetchValue(long currentPackedValue, Continuation continuation) {
        return new PackedVelocity(0L);
    }

    default Object fetchRange(long start, long end, Continuation continuation) {
        return new PackedVelocity(0L);
    }
}
