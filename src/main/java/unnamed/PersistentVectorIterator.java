/*
 * Bidirectional iterator over a persistent vector that is split into a trie of full 32-element
 * blocks plus a tail array. Positions below the trie size are served by a trie iterator, and the
 * rest are read from the tail.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends IndexedIteratorBase {
    public final Object[] tail;
    public final TrieIterator trie;

    public PersistentVectorIterator(int index, int bufferSize, int rootShift, Object[] root, Object[] tail) {
        super(index, bufferSize);
        this.tail = tail;
        // Rounds bufferSize minus 1 down to a multiple of 32. 70 elements give 64 in the trie and
        // 6 in the tail, and 64 elements give 32 and 32, so the tail is never empty when the size
        // is positive.
        int rootSize = (bufferSize - 1) & (-32);
        // A start index past the trie is clamped to the trie's end, which keeps the trie iterator
        // in range.
        this.trie = new TrieIterator(root, index > rootSize ? rootSize : index, rootSize, rootShift);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (this.trie.hasNext()) {
                this.index++;
                return this.trie.next();
            }
            int i = this.index++;
            return this.tail[i - this.trie.size];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            // Strictly above the trie size, the previous element is in the tail. At exactly the
            // trie size, it is the trie's last element.
            if (i > this.trie.size) {
                int i2 = this.index - 1;
                this.index = i2;
                return this.tail[i2 - this.trie.size];
            }
            this.index--;
            return this.trie.previous();
        }
        throw new NoSuchElementException();
    }
}
