/*
 * Immutable spacer item holding a space in dp, with equality, hashing and the string form all
 * based only on that value.
 */
package unnamed;

public final class SpacerItem5 implements MarkerInterface23 {
    public final int spaceDp;

    public SpacerItem5(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpacerItem5) && this.spaceDp == ((SpacerItem5) obj).spaceDp;
        }
        return true;
    }

    /**
     * Agrees with equals, since both depend on spaceDp alone.
     */
    public int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    public String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
