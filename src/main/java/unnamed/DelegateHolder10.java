/*
 * Holds a single CallResult fixed at construction and exposes it through getDelegate.
 */
package unnamed;

public final class DelegateHolder10 implements DelegateSource {

    public final CallResult delegate;

    public DelegateHolder10(CallResult delegate) {
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return delegate;
    }
}
