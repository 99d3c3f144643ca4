package unnamed;

public final class ArrayEntryIterator extends ArrayIteratorBase {

    // Returns the key and value stored in the next two array slots.
    @Override
    public final Object next() {
        int i = this.index;
        // Advances by two because keys and values are stored interleaved, so the array length must
        // be even.
        this.index = i + 2;
        return new KeyValueEntry(0, this.array[i], array[i + 1]);
    }
}
