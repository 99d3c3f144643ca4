/*
 * Holds a Long that may be null and returns it unchanged from getValue.
 */
package unnamed;

public final class NullableLongValue implements LongValueSource {

    public final Long value;

    public NullableLongValue(Long value) {
        this.value = value;
    }

    public final Long getValue() {
        return this.value;
    }
}
