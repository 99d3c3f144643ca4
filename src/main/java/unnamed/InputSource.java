/*
 * Value type wrapping an int input source code, compared and hashed by that number alone.
 */
package unnamed;

public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof InputSource && this.value == ((InputSource)object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        // 1 prints as Touch, 2 as Keyboard, and any other value, such as 0 or 3, as Error.
        return value == 1 ? "Touch" : (value == 2 ? "Keyboard" : "Error");
    }
}
