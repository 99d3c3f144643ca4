/*
 * Static equality checks for short, int, byte and long arrays, each handing both arguments to
 * java.util.Arrays.equals: two nulls compare equal, a null against a non-null array compares
 * unequal, and otherwise the lengths and every element in order must match.
 */
package unnamed;

public class ArrayComparisons extends ArrayHelperBase {
    public ArrayComparisons() {
        super(0);
    }

    public static boolean shortArraysEqual(final short[] array1, final short[] array2) {
        // The conditional yields the same reference on both branches, so nothing is copied and a
        // null argument reaches Arrays.equals as null.
        final short[] array1Copy = array1 == null?null:array1;
        final short[] array2Copy = array2 == null?null:array2;
        return java.util.Arrays.equals(array1Copy, array2Copy);
    }

    public static boolean intArraysEqual(final int[] array1, final int[] array2) {
        final int[] array1Copy = array1 == null?null:array1;
        final int[] array2Copy = array2 == null?null:array2;
        return java.util.Arrays.equals(array1Copy, array2Copy);
    }

    public static boolean byteArraysEqual(final byte[] array1, final byte[] array2) {
        final byte[] array1Copy = array1 == null?null:array1;
        final byte[] array2Copy = array2 == null?null:array2;
        return java.util.Arrays.equals(array1Copy, array2Copy);
    }

    public static boolean longArraysEqual(final long[] array1, final long[] array2) {
        final long[] array1Copy = array1 == null?null:array1;
        final long[] array2Copy = array2 == null?null:array2;
        return java.util.Arrays.equals(array1Copy, array2Copy);
    }
}
