/*
 * Value type for one spacing amount in dp; equality and hashing use only spaceDp, so equal values
 * hash alike.
 */
package unnamed;

public final class SpacerSize3 implements SpacerSpec {
    public final int spaceDp;

    public SpacerSize3(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise other must be a SpacerSize3 with the same
        // spaceDp, so null and other types give false.
        if (this != other) {
            if (other instanceof SpacerSize3) {
                SpacerSize3 that = (SpacerSize3) other;
                if (this.spaceDp == that.spaceDp) {
                    return true;
                }
            }

            return false;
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
        return ResourceAndStringUtils.concatIntString(spaceDp, "Spacer(spaceDp=", ")");
    }
}
