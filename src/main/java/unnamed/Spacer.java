/*
 * Content item holding a spacing amount in dp, with value equality and hashing on that int.
 */
package unnamed;

public final class Spacer implements ContentItem {
    public final int spaceDp;

    public Spacer(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Spacer)) return false;
        Spacer o = (Spacer) other;
        if (spaceDp != o.spaceDp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a spacer of 16 hashes to 16.
        int result = Integer.hashCode(this.spaceDp);
        return result;
    }

    @Override
    public final String toString() {
        return DataClassUtils.concatIntString(spaceDp, "Spacer(spaceDp=", ")");
    }
}
