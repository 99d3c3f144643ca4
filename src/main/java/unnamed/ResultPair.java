package unnamed;

/**
 * Immutable pair of a source and an enabled flag, both set at construction.
 */
public final class ResultPair implements Spec {
    public final boolean enabled;

    public final DefaultsHolder3 source;

    public ResultPair(DefaultsHolder3 defaultsHolder3, boolean z) {
        this.source = defaultsHolder3;
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final DefaultsHolder3 getSource() {
        return this.source;
    }
}
