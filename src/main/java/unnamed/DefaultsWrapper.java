package unnamed;

public final class DefaultsWrapper implements DefaultsState {
    /**
     * Kept as given; null is not rejected.
     */
    public final DefaultsHolder3 wrapped;

    public DefaultsWrapper(DefaultsHolder3 defaultsHolder3) {
        this.wrapped = defaultsHolder3;
    }

    public final DefaultsHolder3 getWrapped() {
        return this.wrapped;
    }
}
