package unnamed;

/**
 * Holds one DefaultsHolder3, fixed at construction, and returns it from getDelegate.
 */
public final class DelegateHolder9 implements TypedListener2 {
    public final DefaultsHolder3 delegate;

    public DelegateHolder9(DefaultsHolder3 defaultsHolder3) {
        this.delegate = defaultsHolder3;
    }

    public final DefaultsHolder3 getDelegate() {
        return this.delegate;
    }
}
