/*
 * Value element holding a spacing in dp. Equality, hashing and text are all derived from that
 * single int.
 */
package unnamed;

public final class Spacer12 implements Element {
    public final int spaceDp;

    public Spacer12(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    /**
     * Two spacers are equal exactly when their spaceDp values match. Any other type, or null,
     * gives false.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Spacer12) {
                Spacer12 spacer = (Spacer12) other;
                if (this.spaceDp == spacer.spaceDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same int that equals compares, so equal spacers share a hash.
        return Integer.hashCode(this.spaceDp);
    }

    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
