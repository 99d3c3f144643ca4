package unnamed;

/**
 * Wraps one Payload and returns its string form from toString, which throws NullPointerException
 * if the payload is null.
 */
public final class ValueWrapper8 {
    public final Payload value;

    public ValueWrapper8(Payload value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
