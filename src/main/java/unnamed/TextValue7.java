/*
 * Holds one String fixed at construction and returns it from getValue.
 */
package unnamed;

public final class TextValue7 implements ValueHolder {
    public final String value;

    public TextValue7(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
