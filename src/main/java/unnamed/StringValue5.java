package unnamed;

/**
 * Holder for a single string value.
 */
public final class StringValue5 implements EmptyMarker30 {

    public final String value;

    public StringValue5(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
