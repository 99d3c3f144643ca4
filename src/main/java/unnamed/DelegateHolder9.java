package unnamed;

/**
 * Holds one CallResult, fixed at construction, and returns it from getDelegate.
 */
public final class DelegateHolder9 implements TypedListener2 {
    public final CallResult delegate;

    public DelegateHolder9(CallResult delegate) {
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return this.delegate;
    }
}
