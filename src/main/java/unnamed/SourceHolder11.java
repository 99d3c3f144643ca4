package unnamed;

/**
 * Holds a CallResult and returns it unchanged.
 */
public final class SourceHolder11 implements SourceProvider {
    public final CallResult source;

    public SourceHolder11(CallResult source) {
        this.source = source;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
