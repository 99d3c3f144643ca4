/*
 * A stateless marker value: any two instances are equal, because equals checks only the exact
 * runtime class and the hash is that class's hash.
 */
package unnamed;

public final class DefaultMarker implements ResultsStatus {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!DefaultMarker.class.equals(otherClass)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DefaultMarker.class.hashCode();
        return result;
    }
}
