/*
 * List iterator over a persistent vector stored as a trie of full 32-element leaves plus a tail
 * array. An inner trie iterator covers the indices below trieSize, and positions from there on are
 * read from the tail. index belongs to the base class and is kept in step with the inner iterator
 * on each move.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentIterator extends TrieIteratorBase {
    public final Object[] tail;
    public final PersistentVectorIterator2 trie;

    public PersistentIterator(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Number of elements stored in the trie, rounded down to a full 32-element leaf.
        int trieSize = size - 1 & ~0x1f;
        // A start index that falls in the tail parks the trie iterator at its end. Example: size
        // 40 and index 35 give trieSize 32 and a trie index of 32.
        int trieIndex = index > trieSize ? trieSize : index;
        this.trie = new PersistentVectorIterator2(root, trieIndex, trieSize, rootShift);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        PersistentVectorIterator2 persistentVectorIterator = this.trie;
        if (persistentVectorIterator.hasNext()) {
            this.index++;
            return persistentVectorIterator.next();
        }
        // Subtracting the trie iterator's offset gives the tail position; for example, index 33
        // with offset 32 reads tail[1].
        int tailIndex = this.index++ - persistentVectorIterator.offset;
        return this.tail[tailIndex];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.index;
        PersistentVectorIterator2 persistentVectorIterator = this.trie;
        int offset = persistentVectorIterator.offset;
        // Above the offset, the previous element is in the tail; at or below it, the trie iterator
        // steps back instead.
        if (index > offset) {
            index--;
            this.index = index;
            return this.tail[index - offset];
        }
        index--;
        this.index = index;
        return persistentVectorIterator.previous();
    }
}
