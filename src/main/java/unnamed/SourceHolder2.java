package unnamed;

/**
 * Listener that only holds its source.
 */
public final class SourceHolder2 implements TypedListener2 {
    public final DefaultsHolder3 source;

    public SourceHolder2(DefaultsHolder3 source) {
        this.source = source;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
