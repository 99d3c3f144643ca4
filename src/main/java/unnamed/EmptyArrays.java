/*
 * Holds one shared zero-length int array for callers to reuse instead of allocating.
 */
package unnamed;

public abstract class EmptyArrays {

    public static final int[] EMPTY_INTS = {};
}
