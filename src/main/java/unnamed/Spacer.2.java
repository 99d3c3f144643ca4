/*
 * Value type holding a spacing in dp, with equals, hashCode and toString all derived from that one
 * int.
 */
package unnamed;

public final class Spacer implements BaggageTypeChipsKey {
    public final int spaceDp;

    public Spacer(int spaceDp) {
        this.spaceDp = spaceDp;
    }


    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when both are Spacer with the same spaceDp: Spacer(8) equals
        // Spacer(8) but not Spacer(12).
        if (this != other) {
            return other instanceof Spacer && this.spaceDp == ((Spacer) other).spaceDp;
        } else {
            return true;
        }

    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public final String toString() {
        return "Spacer(spaceDp=" + this.spaceDp + ")";
    }
}
