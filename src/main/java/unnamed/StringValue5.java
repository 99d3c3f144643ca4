/*
 * Immutable EmptyMarker30 carrying one string, readable by the field or by getValue.
 */
package unnamed;

public final class StringValue5 implements EmptyMarker30 {

    public final String value;

    public StringValue5(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
