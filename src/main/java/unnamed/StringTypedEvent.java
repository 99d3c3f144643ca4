/*
 * Typed entry wrapping a string; getType always reports the same fixed integer.
 */
package unnamed;

public final class StringTypedEvent implements TypedEntry {
    public final String value;

    public StringTypedEvent(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
