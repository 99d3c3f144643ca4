/*
 * Every instance equals every other, and the hash is the class's hash, so equal instances hash
 * alike.
 */
package unnamed;

public final class SameClassComparator implements EqualityMarker {
    @Override
    public final int hashCode() {
        return SameClassComparator.class.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SameClassComparator;
        }
    }
}
