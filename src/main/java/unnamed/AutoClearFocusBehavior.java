/*
 * Immutable wrapper around one int. Equality and hashing use only that int, so two instances built
 * from the same number are interchangeable, for example as map keys.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    public static final AutoClearFocusBehavior of(int i) {
        return new AutoClearFocusBehavior(i);
    }

    public final int getValue() {
        return value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return (other instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) other).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text is built from the fixed prefix, the number and a closing parenthesis.
        return ResourceAndStringUtils.appendIntChar("AutoClearFocusBehavior(value=", value, ')');
    }
}
