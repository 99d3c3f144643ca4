/*
 * Value object wrapping an integer group id. Equality, hash and text all come from that one
 * number.
 */
package unnamed;

public final class Mp4AlternateGroupId implements SegmentsValue {
    public final int group;

    public Mp4AlternateGroupId(int group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroupId)) {
            return false;
        }
        // Two instances are equal exactly when their group numbers match, and no other type is
        // ever equal.
        return this.group == ((Mp4AlternateGroupId) obj).group;
    }

    @Override
    public final int hashCode() {
        // The hash is the group itself, e.g. group 3 hashes to 3, which keeps it consistent with
        // equals.
        return this.group;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.group;
    }
}
