/*
 * Value wrapper for an integer resource id used as a content source. Two instances are equal
 * exactly when their ids match, and the hash is the id's hash.
 */
package unnamed;

public final class LocalResId implements ContentSource {
    public final int resId;

    public LocalResId(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalResId)) {
            return false;
        }
        LocalResId local = (LocalResId) other;
        return this.resId == local.resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        // Builds the text from the id between a fixed prefix and suffix.
        return ResourceAndStringUtils.concatIntString(this.resId, "Local(resId=", ")");
    }
}
