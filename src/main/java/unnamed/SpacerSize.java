/*
 * A content item holding a spacing amount in dp; it is compared, hashed and printed by that int
 * alone.
 */
package unnamed;

public final class SpacerSize implements ContentItem {
    public final int spaceDp;

    public SpacerSize(int i) {
        this.spaceDp = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise only another SpacerSize with the same
        // spaceDp is equal, which matches hashCode using spaceDp alone.
        if (this != obj) {
            if (!(obj instanceof SpacerSize)) {
                return false;
            }
            SpacerSize spacerSize = (SpacerSize) obj;
            if (this.spaceDp != spacerSize.spaceDp) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
