/*
 * Computes one shared mask when the class loads: the ALL kind filter with the FIRST and SECOND
 * bits cleared. getMask returns that value.
 */
package unnamed;

public final class FlagMask extends BaseMask {
    public static final FlagMask instance = new FlagMask();
    public static final int mask;

    static {
        FlagOwner owner = KindFilter.owner;
        owner.getClass();
        int kindFilter = KindFilter.ALL;

        owner.getClass();
        int kindFilter2 = KindFilter.FIRST;
        owner.getClass();
        int kindFilter3 = KindFilter.SECOND;
        // Example: ALL 0b1111, FIRST 0b0001 and SECOND 0b0010 give 0b1111 & ~0b0011 = 0b1100.
        mask = (kindFilter & (~(kindFilter2 | kindFilter3)));
    }

    @Override
    public final int getMask() {
        return mask;
    }
}
