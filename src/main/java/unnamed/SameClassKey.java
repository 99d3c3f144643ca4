/*
 * Key type where every instance equals every other and equals nothing else, null included;
 * hashCode is the class's hash, so all instances share one hash.
 */
package unnamed;

public final class SameClassKey implements EqualityKey {
    public SameClassKey() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            return !SameClassKey.class.equals(otherClass) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return SameClassKey.class.hashCode();
    }
}
