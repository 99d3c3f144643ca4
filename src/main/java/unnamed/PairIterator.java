/*
 * Iterator over a flat array of alternating keys and values. It wraps each adjacent pair, together
 * with its owning EntryIterator, in a PairEntry.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {
    public final EntryIterator map;

    public PairIterator(EntryIterator owner) {
        super();
        this.map = owner;
    }

    // Each element takes two adjacent slots of the array.
    @Override
    public final Object next() {
        Object[] entries = this.array;
        int index = this.index;
        int nextIndex = index + 1;
        this.index = index + 2;

        return new PairEntry(this.map, entries[index], entries[nextIndex]);
    }
}
