/*
 * Growable list of doubles backed by an array, where size counts the used slots and can be smaller
 * than the array length.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends LongListBase
{
    public double[] array;
    public int size;
    public DoubleList(double[] doubleArray) {
        this.array = doubleArray;
        this.size = doubleArray.length;
        // Right after construction, size equals the array length. Any array shorter than 10 grows
        // to the larger of 10 and twice its length; for example, length 3 becomes 10 and length 6
        // becomes 12.
        this.ensureCapacity(10);
    }

    @Override
    public Object toArray() {
        // Copies only the first size elements, so spare capacity is left out of the result.
        return Arrays.copyOf(this.array, this.size);
    }

    @Override
    public void ensureCapacity(int n) {
        final double[] array = this.array;
        if (array.length < n) {
            // Grows to at least double the old length; for example, length 10 asked to hold 11
            // becomes 20.
            final int n2 = array.length * 2;
            if (n < n2) {
                n = n2;
            }
            this.array = Arrays.copyOf(array, n);
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    public void add(double n) {
        LongListBase.checkMutable(this);
        this.array[this.size++] = n;
    }
}
