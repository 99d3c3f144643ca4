/*
 * Base iterator over the slots of a BuilderMap that skips any slot whose presenceArray entry is
 * negative. remove checks modCount against the count recorded at creation or at the last remove.
 * The same fields also back a ByteBuffer reader, readShort, where map is the buffer, lastIndex a
 * base position and expectedModCount a limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator {
    public Object map;
    public int lastIndex;
    public int nextIndex;
    public int expectedModCount;

    public MapIterator() {
        // The no-argument constructor creates the shared BackoffHolder only if none exists yet.
        if (BackoffHolder.instance == null) {
            BackoffHolder.instance = new BackoffHolder(21);
        }
    }

    public MapIterator(BuilderMap map) {
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        // Starts on the first occupied slot so hasNext is correct before any step.
        skipEmptySlots();
    }

    public boolean hasNext() {
        return this.nextIndex < ((BuilderMap) this.map).length;
    }

    public void remove() {
        BuilderMap builder = (BuilderMap) this.map;
        checkForComodification();
        // remove needs a returned element; resetting lastIndex to -1 allows one remove per
        // returned element.
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        builder.checkIsMutable();
        builder.removeEntryAt(this.lastIndex);
        this.lastIndex = -1;
        // Re-reading modCount after this iterator's own removal lets iteration continue without a
        // false failure.
        this.expectedModCount = builder.modCount;
    }

    public void checkForComodification() {
        if (((BuilderMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmptySlots() {
        while (true) {
            int idx = this.nextIndex;
            BuilderMap builder = (BuilderMap) this.map;
            // Stops at the end of the slots or at the first slot whose presence entry is not
            // negative.
            if (idx >= builder.length || builder.presenceArray[idx] >= 0) {
                return;
            }
            this.nextIndex++;
        }
    }

    public int readShort(int dataOffset) {
        // Offsets at or beyond the limit return 0 instead of reading the buffer.
        if (dataOffset < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastIndex + dataOffset);
        }
        return 0;
    }
}
