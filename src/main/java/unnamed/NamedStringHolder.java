/*
 * Immutable wrapper that carries one String as a SerializableValue.
 */
package unnamed;

public final class NamedStringHolder implements SerializableValue {
    public final String value;

    public NamedStringHolder(String value) {
        this.value = value;
    }
}
