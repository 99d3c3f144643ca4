/*
 * Stores three long arrays by reference; copyFirstTen copies the first ten elements of src into
 * out.
 */
package unnamed;

public class LongArrayBuffers {
    public final long[] primary;
    public final long[] secondary;
    public final long[] tertiary;

    public LongArrayBuffers(long[] arr, long[] arr2, long[] arr3) {
        primary = arr;
        secondary = arr2;
        tertiary = arr3;
    }

    public void copyFirstTen(long[] out, long[] src) {
        // Both arrays need at least ten elements, otherwise System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(src, 0, out, 0, 10);
    }
}
