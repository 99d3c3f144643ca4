package unnamed;

/**
 * Holds shared mask constants. ALL_BITS is -1, which has all 64 bits set.
 */
public abstract class BitMasks {

    /** Bit mask with all bits set. */
    public static final long ALL_BITS = (long) -1;
}
