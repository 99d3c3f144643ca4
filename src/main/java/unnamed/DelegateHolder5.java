package unnamed;

/**
 * Holds one delegate fixed at construction and returns it unchanged.
 */
public final class DelegateHolder5 implements DelegateSource {

    public final DefaultsHolder3 delegate;

    public DelegateHolder5(DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return delegate;
    }
}
