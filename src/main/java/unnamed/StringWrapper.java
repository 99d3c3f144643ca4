package unnamed;

public final class StringWrapper implements StringSource {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
