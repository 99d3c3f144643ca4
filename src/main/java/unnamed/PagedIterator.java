/*
 * Walks the bytes of a concatenated byte string one at a time across its chunks. hasNext is
 * decided by the count of bytes left, which starts at the total length. next swaps in the next
 * chunk's iterator only when the current one is exhausted. For chunks of 3 and 2 bytes, the fourth
 * call switches chunks.
 */
package unnamed;

import java.util.Iterator;

public final class PagedIterator implements Iterator {
    public final ChunkSource source;
    public ElementIterator cursor;
    public int remaining;

    public PagedIterator(ConcatenatedByteString rope) {
        this.source = new ChunkSource(rope);
        Chunk first = this.source.nextChunk();
        this.cursor = new ElementIterator(first);
        this.remaining = rope.totalLength;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.cursor.hasNext()) {
            Chunk next = this.source.nextChunk();
            this.cursor = new ElementIterator(next);
        }
        this.remaining--;
        return this.cursor.nextByte();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
