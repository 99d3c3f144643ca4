/*
 * List item standing for a blank gap of spaceDp, compared and hashed by that one int, so items
 * with equal spacing count as the same.
 */
package unnamed;

public final class SpacerItem3 implements ListContentItem {
    public final int spaceDp;

    public SpacerItem3(int space) {
        this.spaceDp = space;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true at once; otherwise only another SpacerItem3 with an
        // equal spaceDp matches.
        if (this != object) {
            if (object instanceof SpacerItem3) {
                SpacerItem3 other = (SpacerItem3) object;
                if (this.spaceDp == other.spaceDp) {
                    return true;
                }
            }
            return false;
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
