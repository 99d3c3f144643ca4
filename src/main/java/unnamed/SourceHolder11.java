package unnamed;

/**
 * Holds a DefaultsHolder3 and returns it unchanged.
 */
public final class SourceHolder11 implements SourceProvider {
    public final DefaultsHolder3 source;

    public SourceHolder11(DefaultsHolder3 defaultsHolder3) {
        this.source = defaultsHolder3;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
