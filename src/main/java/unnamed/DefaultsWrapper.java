package unnamed;

public final class DefaultsWrapper implements DefaultsState {
    /**
     * Kept as given; null is not rejected.
     */
    public final CallResult wrapped;

    public DefaultsWrapper(CallResult defaultsHolder3) {
        this.wrapped = defaultsHolder3;
    }

    public final CallResult getWrapped() {
        return this.wrapped;
    }
}
