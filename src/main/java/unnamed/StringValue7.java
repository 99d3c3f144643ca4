package unnamed;

/**
 * Holds a fixed string, which may be null.
 */
public final class StringValue7
implements StringSource {
    public final String value;

    public StringValue7(String string) {
        this.value = string;
    }

    public final String getValue() {
        return this.value;
    }
}
