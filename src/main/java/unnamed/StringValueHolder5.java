/*
 * A TypedMarker2 carrying one string value, readable directly or through getValue.
 */
package unnamed;

public final class StringValueHolder5 implements TypedMarker2 {
    public final String value;

    public StringValueHolder5(final String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
