package unnamed;

/**
 * PayloadHolder carrying one Payload that is fixed at construction and returned by getValue.
 */
public final class ValueWrapper implements PayloadHolder {

    public final Payload value;

    public ValueWrapper(Payload payload) {
        this.value = payload;
    }

    public final Payload getValue() {
        return this.value;
    }
}
