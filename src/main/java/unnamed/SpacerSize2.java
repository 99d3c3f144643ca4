package unnamed;

/**
 * Spacing item that holds one spacer size in dp, with equality, hashing and text by that size.
 */
public final class SpacerSize2 implements SpacingItem {
    public final int spaceDp;

    public SpacerSize2(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpacerSize2) {
            // Two spacers are equal only when their dp values match.
            return this.spaceDp == ((SpacerSize2) obj).spaceDp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spaceDp);
    }

    @Override
    public final String toString() {
        // Built by StringFormatting.surround from spaceDp and the "Spacer(spaceDp=" and ")"
        // pieces.
        return StringFormatting.surround(this.spaceDp, "Spacer(spaceDp=", ")");
    }
}
