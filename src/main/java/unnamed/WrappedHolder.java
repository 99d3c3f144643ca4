package unnamed;

/**
 * WrapperContract implementation whose getWrapped returns the WrappedValue fixed at construction.
 */
public final class WrappedHolder implements WrapperContract {
    public final WrappedValue wrapped;

    public WrappedHolder(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }

    public final WrappedValue getWrapped() {
        return this.wrapped;
    }
}
