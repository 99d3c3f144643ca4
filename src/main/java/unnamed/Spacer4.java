/*
 * Value type for a spacer of a given size in dp, compared, hashed and printed by that single
 * integer.
 */
package unnamed;

public final class Spacer4 implements TitleContract {
    public final int spaceDp;

    public Spacer4(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Spacer4) && this.spaceDp == ((Spacer4) other).spaceDp;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public final String toString() {
        // Produces text such as Spacer(spaceDp=8) for a size of 8.
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
