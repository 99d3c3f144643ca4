/*
 * Identifies a placeholder by its index. The id is built once in the constructor by
 * ValueHelpers.concatInt from the index and "skeleton_", while equals, hashCode and toString use
 * only the index.
 */
package unnamed;

public final class SkeletonPlaceholder implements Identifiable {
    public final int index;
    public final String skeletonId;

    public SkeletonPlaceholder(int index) {
        this.index = index;
        this.skeletonId = ValueHelpers.concatInt(index, "skeleton_");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof SkeletonPlaceholder)) {
            return false;
        }
        SkeletonPlaceholder that = (SkeletonPlaceholder) other;
        return this.index == that.index;
    }

    @Override
    public final String getId() {
        return this.skeletonId;
    }

    @Override
    public final int hashCode() {
        // Matches equals: placeholders with the same index always get the same hash.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.index, "Placeholder(index=", ")");
    }
}
