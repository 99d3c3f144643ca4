/*
 * Holder for an OptionalValue that may be null; EMPTY is a shared instance whose data is null.
 */
package unnamed;

public final class OptionalData {
    public static final OptionalData EMPTY = new OptionalData();
    public final OptionalValue data;

    public OptionalData() {
        this.data = null;
    }

    public OptionalData(OptionalValue wrapped) {
        this.data = wrapped;
    }
}
