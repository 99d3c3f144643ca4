/*
 * Pool of reusable byte chunks of 65536 bytes each, with a target total size. Lowering the target
 * trims the free list so the free chunks plus the outstanding ones stay within what the target
 * needs. Both methods synchronize on the pool.
 */
package unnamed;

import java.util.Arrays;

public final class AllocationPool {
    public final boolean reuseEnabled;
    public final int individualAllocationSize;
    public int targetSize;
    public int outstandingCount;
    public ByteChunk[] availableBuffers;
    public int availableCount;

    public AllocationPool() {
        this.reuseEnabled = true;
        this.individualAllocationSize = 65536;
        this.availableCount = 0;
        this.availableBuffers = new ByteChunk[100];
    }

    public synchronized void setTargetSize(int newTargetSize) {
        int previousTarget = targetSize;
        targetSize = newTargetSize;
        // Only a decrease can leave surplus free chunks, so raising the target skips trimming.
        if (newTargetSize < previousTarget) {
            trim();
        }
    }

    public synchronized void trim() {
        // Chunks the target needs minus those already handed out, floored at zero. Example: target
        // 200000 gives ceil(200000/65536) = 4, and with 1 outstanding, 3 free chunks may stay.
        int excessAllocations = Math.max(0, Bytes.ceilDivide(targetSize, individualAllocationSize) - outstandingCount);
        if (excessAllocations >= availableCount) {
            return;
        }
        // Nulls the dropped slots so those chunks are no longer referenced and can be
        // garbage-collected.
        Arrays.fill(availableBuffers, excessAllocations, availableCount, null);
        availableCount = excessAllocations;
    }
}
