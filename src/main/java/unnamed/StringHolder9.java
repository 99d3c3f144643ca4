package unnamed;

public final class StringHolder9 implements StringSource {

    public final String value;

    public StringHolder9(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
