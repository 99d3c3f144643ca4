/*
 * A value object holding a spacing size in dp; two Spacer3 objects are equal exactly when their
 * sizes match.
 */
package unnamed;

public final class Spacer3 implements SpacerType {
    public final int spaceDp;


    public Spacer3(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Spacer3 && this.spaceDp == ((Spacer3) other).spaceDp;
    }

    /**
     * Hashes the same single field that equals compares, so equal spacers always produce equal
     * hash codes.
     */
    public int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    public String toString() {
        return ResourceAndStringUtils.concatIntString(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
