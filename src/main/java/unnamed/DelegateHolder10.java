package unnamed;

/**
 * Only holds the delegate it was given and exposes it unchanged.
 */
public final class DelegateHolder10 implements DelegateSource {

    public final DefaultsHolder3 delegate;

    public DelegateHolder10(DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return delegate;
    }
}
