/*
 * Spec implementation that only holds a CallResult and exposes it through getDelegate.
 */
package unnamed;

public final class DelegatingSource3 implements Spec {
    public final CallResult delegate;

    public DelegatingSource3(CallResult delegate) {
        super();
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return delegate;
    }
}
