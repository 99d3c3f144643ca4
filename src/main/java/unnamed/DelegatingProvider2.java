package unnamed;

/**
 * Provider that exposes a DefaultsHolder3.
 */
public final class DelegatingProvider2 implements Provider {

    public final DefaultsHolder3 delegate;

    public DelegatingProvider2(final DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return delegate;
    }
}
