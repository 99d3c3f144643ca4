package unnamed;

/**
 * Holds a single delegate, assigned once and never replaced.
 */
public final class DelegatingSource3 implements Spec {
    public final DefaultsHolder3 delegate;

    public DelegatingSource3(DefaultsHolder3 delegate) {
        super();
        this.delegate = delegate;
    }

    public final DefaultsHolder3 getDelegate() {
        return delegate;
    }
}
