/*
 * Holds one CallResult and returns it unchanged from getDelegate.
 */
package unnamed;

public final class DelegateHolder5 implements DelegateSource {

    public final CallResult delegate;

    public DelegateHolder5(CallResult delegate) {
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return delegate;
    }
}
