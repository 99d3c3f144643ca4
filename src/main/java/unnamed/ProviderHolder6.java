package unnamed;

/**
 * Holds a single source object.
 */
public final class ProviderHolder6 implements Tagged3 {
    public final DefaultsHolder3 source;

    public ProviderHolder6(DefaultsHolder3 source) {
        this.source = source;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
