/*
 * Holds a single string, fixed at construction, as a SerializableValue.
 */
package unnamed;

public final class StringValueHolder4 implements SerializableValue {
    public final String value;

    public StringValueHolder4(String value) {
        this.value = value;
    }
}
