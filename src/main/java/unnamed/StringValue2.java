/*
 * EmptyTag that wraps one String, readable through the field or getValue.
 */
package unnamed;

public final class StringValue2 implements EmptyTag {
    public final String value;
    public StringValue2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
