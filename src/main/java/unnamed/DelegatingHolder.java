package unnamed;

/**
 * Exposes the wrapped DefaultsHolder3 both as a public field and through getDelegate.
 */
public final class DelegatingHolder implements HolderProvider {
    public final DefaultsHolder3 delegate;

    public DelegatingHolder(DefaultsHolder3 delegate) {
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return this.delegate;
    }
}
