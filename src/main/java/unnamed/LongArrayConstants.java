/*
 * Holds one shared zero-length long array for callers to reuse instead of allocating their own.
 */
package unnamed;

public abstract class LongArrayConstants {

    public static final long[] EMPTY_LONG_ARRAY;

    static {
        new LongArrayList(0);
        EMPTY_LONG_ARRAY = new long[]{};
    }
}
