package unnamed;

/**
 * Exposes the wrapped CallResult both as a public field and through getDelegate.
 */
public final class DelegatingHolder implements HolderProvider {
    public final CallResult delegate;

    public DelegatingHolder(CallResult delegate) {
        this.delegate = delegate;
    }

    public final CallResult getDelegate() {
        return this.delegate;
    }
}
