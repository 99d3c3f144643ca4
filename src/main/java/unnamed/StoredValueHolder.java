/*
 * Wraps one StoredValue fixed at construction and returns it unchanged from getValue.
 */
package unnamed;

public final class StoredValueHolder implements StoredValueSource {
    public final StoredValue value;

    public StoredValueHolder(StoredValue value) {
        this.value = value;
    }

    public final StoredValue getValue() {
        return this.value;
    }
}
