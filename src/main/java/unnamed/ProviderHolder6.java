package unnamed;

/**
 * Holds a single source object.
 */
public final class ProviderHolder6 implements Tagged3 {
    public final RequestResult source;

    public ProviderHolder6(RequestResult source) {
        this.source = source;
    }

    public final RequestResult getSource() {
        return this.source;
    }
}
