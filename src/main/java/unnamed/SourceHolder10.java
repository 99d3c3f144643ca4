package unnamed;

/**
 * Holds a defaults source and exposes it.
 */
public final class SourceHolder10 implements SourceProvider {
    public final DefaultsHolder3 source;

    public SourceHolder10(DefaultsHolder3 source) {
        this.source = source;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
