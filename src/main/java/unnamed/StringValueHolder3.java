/*
 * Immutable holder of one string, given at construction and exposed as a public field.
 */
package unnamed;

public final class StringValueHolder3 implements StringValueSource {

    public final String value;

    public StringValueHolder3(String value) {
        this.value = value;
    }
}
