/*
 * Holds one shared zero-length int array that callers can reuse instead of allocating empty
 * arrays.
 */
package unnamed;

public abstract class IntArrays3 {

    public static final int[] EMPTY = new int[0];
}
