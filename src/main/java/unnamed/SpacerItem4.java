/*
 * Layout item that describes a gap of spaceDp, with value equality based only on that number.
 */
package unnamed;

public final class SpacerItem4 implements LayoutItem {
    public final int spaceDp;

    public SpacerItem4(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object other) {
        // Two spacers are equal exactly when their spaceDp values match. The hash is
        // Integer.hashCode of the same value, so equal items also hash alike.
        if (this != other) {
            if (!(other instanceof SpacerItem4))
                return false;
            SpacerItem4 o = (SpacerItem4) other;
            if (this.spaceDp == o.spaceDp) {

                return true;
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
