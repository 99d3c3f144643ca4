/*
 * Immutable wrapper around one packed int. Equality, hash and text all derive solely from that
 * int, so equal ints give interchangeable objects.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, including null, compares unequal.
        if(other instanceof PointerKeyboardModifiers) {
            return ((PointerKeyboardModifiers)other).packedValue == this.packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return StringHelpers.concat("PointerKeyboardModifiers(packedValue=", this.packedValue, ')');
    }
}
