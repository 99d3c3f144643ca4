/*
 * Growable list of longs. add appends after making room, and build returns a LongArrayValue
 * holding a copy of the first size values, so later adds leave earlier results unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends LongListBase {

    public int size;
    public long[] values;

    public LongListBuilder(long[] values) {
        this.values = values;
        this.size = values.length;
        // The given array is kept without copying unless it is shorter than 10. A 3-element array
        // grows to 10, because doubling gives only 6.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new LongArrayValue(copy);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (this.values.length < capacity) {
            // Growth takes the larger of double the length and the requested capacity, so an add
            // at size 10 grows the array to 20.
            int grown = this.values.length * 2;
            this.values = Arrays.copyOf(this.values, capacity < grown ? grown : capacity);
        }
    }

    public final void add(long value) {
        // ensureCapacity runs first so the write at index size has room.
        ensureCapacity(this.size + 1);
        this.values[this.size++] = value;
    }

    @Override
    public final int getSize() {
        return size;
    }
}
