package unnamed;

/**
 * Holds one delegate, fixed at construction, and returns it unchanged.
 */
public final class DelegatingHolder2 implements DelegateProvider {
    public final DefaultsHolder3 delegate;

    public DelegatingHolder2(DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return this.delegate;
    }
}
