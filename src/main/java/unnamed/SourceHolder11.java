package unnamed;

/**
 * Holds a CallResult and returns it unchanged.
 */
public final class SourceHolder11 implements SourceProvider {
    public final CallResult source;

    public SourceHolder11(CallResult defaultsHolder3) {
        this.source = defaultsHolder3;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
