/*
 * Tests an item's start and end against a start and end bound, using flags to pick which
 * comparisons count and which results each accepts. It returns true only when every enabled
 * comparison matches, so flags 0 always passes.
 */
package unnamed;

public final class ConstraintChecker {

    public int flags;

    public int boundsStart;

    public int boundsEnd;

    public int itemStart;

    public int itemEnd;

    // Each 3-bit group of flags lists the allowed comparison results: 1 greater, 2 equal, 4 less.
    public final boolean boundsMatch() {
        // The groups sit at bits 0, 4, 8 and 12 and compare itemStart with boundsStart, itemStart
        // with boundsEnd, itemEnd with boundsStart and itemEnd with boundsEnd. A group whose bits
        // are all zero skips its comparison.
        int i = this.flags;
        if ((i & 7) != 0) {
            // For example, flags 2 requires itemStart == boundsStart: with both at 5 the result 2
            // & 2 passes, while itemStart 6 gives 1 & 2 = 0 and the method returns false.
            int i2 = (this.itemStart > this.boundsStart ? 1 : (this.itemStart == this.boundsStart ? 2 : 4)) & i;
            if (i2 == 0) {
                return false;
            }
        }
        if ((i & 112) != 0) {
            int i3 = ((this.itemStart > this.boundsEnd ? 1 : (this.itemStart == this.boundsEnd ? 2 : 4)) << 4) & i;
            if (i3 == 0) {
                return false;
            }
        }
        if ((i & 1792) != 0) {
            int i4 = ((this.itemEnd > this.boundsStart ? 1 : (this.itemEnd == this.boundsStart ? 2 : 4)) << 8) & i;
            if (i4 == 0) {
                return false;
            }
        }
        if ((i & 28672) != 0) {
            int i5 = ((this.itemEnd > this.boundsEnd ? 1 : (this.itemEnd == this.boundsEnd ? 2 : 4)) << 12) & i;
            if (i5 == 0) {
                return false;
            }
        }
        return true;
    }
}
