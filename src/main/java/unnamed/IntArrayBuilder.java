/*
 * Growable int list over a backing array: the given array becomes its full contents, add appends
 * after making room, and toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends LongListBase {
    public int[] data;
    public int size;

    public IntArrayBuilder(int[] source) {
        this.data = source;
        this.size = source.length;
        // Guarantees room for at least 10 ints even when the source array is shorter.
        ensureCapacity(10);
    }

    public final void add(int value) {
        LongListBase.ensureExtraCapacity(this);
        int[] iArr = this.data;
        int size = this.size;
        this.size = size + 1;
        iArr[size] = value;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] iArr = this.data;
        if (iArr.length < minCapacity) {
            // Grows to the larger of twice the current length and minCapacity: a 4-slot array
            // asked for 5 becomes 8, asked for 20 becomes 20.
            int length = iArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            int[] iArrCopyOf = Arrays.copyOf(iArr, minCapacity);
            this.data = iArrCopyOf;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        // The copy stops at size, so spare capacity is never exposed.
        return Arrays.copyOf(this.data, this.size);
    }
}
