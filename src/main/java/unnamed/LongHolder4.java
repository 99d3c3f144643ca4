package unnamed;

/**
 * Immutable holder whose long is fixed when it is constructed.
 */
public final class LongHolder4 implements ValueSupplier {
    public final long value;

    public LongHolder4(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }
}
