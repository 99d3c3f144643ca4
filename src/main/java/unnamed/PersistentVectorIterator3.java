/*
 * Iterates the table keys whose indices are encoded in one int, casting each key through
 * entry.type. next reads from the primary table or the overflow table, then moves to the next
 * marked index. index -1 marks the end.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator3 implements Iterator {

    public final CompactEntryTable table;

    public final MetadataEntry entry;

    public int index;

    public int remaining;

    public PersistentVectorIterator3(CompactEntryTable table, MetadataEntry entry, int i) {
        this.table = table;
        this.entry = entry;
        // The low five bits hold the first index; the bits above them mark the following indices relative to it
        this.index = i & 0x1f;
        // For example, i = 642 gives index 2 and remaining 642 >>> 7 = 5 (binary 101). The calls
        // then yield keys 2, 3 and 5, after which index becomes -1.
        this.remaining = i >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        if (this.index >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int i = this.index;
        CompactEntryTable entries = this.table;
        int size = entries.primary.getSize();
        Object obj = null;
        // Indices at or past the primary size continue into overflow, so an index equal to the
        // size maps to overflow position 0.
        if (i >= size) {
            obj = entries.overflow.getKeyAt(i - size);
        } else {
            obj = entries.primary.getKeyAt(i);
        }
        Object cast = this.entry.type.cast(obj);
        int i2 = this.remaining;
        // Skips to the next set bit: the trailing-zero count plus one is added to index. When no
        // bits remain, index becomes -1 and hasNext turns false.
        if (i2 != 0) {
            int j = Integer.numberOfTrailingZeros(i2) + 1;
            this.remaining >>>= j;
            this.index += j;
        } else {
            this.index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
