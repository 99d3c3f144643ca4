package unnamed;

/**
 * Holds one CallResult, fixed at construction, and returns it as the source.
 */
public final class SourceWrapper12 implements SourceProvider {

    public final CallResult source;

    public final CallResult getSource() {
        return this.source;
    }

    public SourceWrapper12(final CallResult source) {
        this.source = source;
    }
}
