/*
 * Immutable wrapper that exposes one DelegateHandle, fixed at construction, through the
 * DelegateProvider interface.
 */
package unnamed;

public final class DelegateHolder2 implements DelegateProvider {
    public final DelegateHandle delegate;

    public DelegateHolder2(DelegateHandle delegateHandle) {
        this.delegate = delegateHandle;
    }

    public final DelegateHandle getDelegate() {
        return this.delegate;
    }
}
