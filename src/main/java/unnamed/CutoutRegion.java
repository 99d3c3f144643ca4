/*
 * Immutable value holding left, right and width integers, compared field by field and printed as
 * "CutoutRegion(left=…, right=…, width=…)".
 */
package unnamed;

public final class CutoutRegion {
    public final int left;
    public final int right;
    public final int width;

    public CutoutRegion(int left, int right, int width) {
        this.left = left;
        this.right = right;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutRegion)) {
            return false;
        }
        CutoutRegion cutoutRegion = (CutoutRegion) obj;
        // The checks stop at the first differing field, in left, right, width order.
        if (this.left != cutoutRegion.left) {
            return false;
        }
        if (this.right != cutoutRegion.right) {
            return false;
        }
        return this.width == cutoutRegion.width;
    }

    @Override
    public final int hashCode() {
        // Left's hash times 31 is folded with right by hashCombine, and width's hash is then
        // added, so regions that are equal under equals hash the same.
        return Integer.hashCode(this.width) + ResourceAndStringUtils.hashCombine(this.right, Integer.hashCode(this.left) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder buildSequence = ResourceAndStringUtils.buildSequence(this.left, this.right, "CutoutRegion(left=", ", right=", ", width=");
        return StringBuilderHelpers.finishWithInt(this.width, ")", buildSequence);
    }
}
