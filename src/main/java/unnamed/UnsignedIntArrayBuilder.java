/*
 * Collects int values in a growable array and hands out a trimmed copy wrapped as a
 * UIntArrayCollection. The size field counts filled slots, while buffer may be longer. setCount
 * only ever enlarges buffer, and append writes into the next free slot.
 */
package unnamed;

import java.util.Arrays;

public final class UnsignedIntArrayBuilder extends LongListBase {
    public int[] buffer;
    public int size;

    public UnsignedIntArrayBuilder(int[] buffer) {
        this.buffer = buffer;
        // The whole given array counts as filled, so appends go after its last element.
        // setCount(10) then grows the buffer only when it is shorter than 10; for example, a
        // length 3 array becomes length 10, and a length 6 array becomes 12.
        this.size = buffer.length;
        this.setCount(10);
    }

    @Override
    public final Object getData() {
        // Only the first size elements are copied, so spare capacity is not exposed, and later
        // appends do not change the array in the returned collection.
        int[] newArray = Arrays.copyOf(buffer, size);
        return new UIntArrayCollection(newArray);
    }

    @Override
    public final void setCount(int count) {
        int[] current = this.buffer;
        if (current.length < count) {
            // Grows to at least double the current length. For example, a length 4 buffer asked
            // for 5 becomes 8, and asked for 20 becomes 20. It never shrinks the buffer and leaves
            // size unchanged.
            int doubleSize = current.length * 2;
            int newSize = count >= doubleSize ? count : doubleSize;
            this.buffer = Arrays.copyOf(current, newSize);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    public final void append(int unit) {
        LongListBase.increment(this);
        buffer[size++] = unit;
    }
}
