package unnamed;

/**
 * Holds one DefaultsHolder3, fixed at construction, and returns it as the source.
 */
public final class SourceWrapper12 implements SourceProvider {

    public final DefaultsHolder3 source;

    public final DefaultsHolder3 getSource() {
        return this.source;
    }

    public SourceWrapper12(final DefaultsHolder3 source) {
        this.source = source;
    }
}
