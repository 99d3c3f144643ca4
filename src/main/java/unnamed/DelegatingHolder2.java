/*
 * Holds one CallResult, which is set in the constructor and returned unchanged by getDelegate to
 * DelegateProvider callers.
 */
package unnamed;

public final class DelegatingHolder2 implements DelegateProvider {
    public final CallResult delegate;

    public DelegatingHolder2(CallResult delegate) {
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return this.delegate;
    }
}
