package unnamed;

public final class DefaultsWrapper implements EventSink3 {
    public final DefaultsHolder3 delegate;

    public final DefaultsHolder3 getDelegate() {
        return this.delegate;
    }

    public DefaultsWrapper(DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }
}
