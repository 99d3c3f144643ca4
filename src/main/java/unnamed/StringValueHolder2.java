package unnamed;

/**
 * Immutable StringValueSource returning the String given at construction from getValue.
 */
public final class StringValueHolder2 implements StringValueSource {
    public final String value;

    public StringValueHolder2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
