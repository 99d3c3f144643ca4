package unnamed;

/**
 * Wraps one CallResult as a SourceHolder.
 */
public final class SourceWrapper10 implements SourceHolder {
    public final CallResult source;

    public SourceWrapper10(CallResult value) {
        this.source = value;
    }
}
