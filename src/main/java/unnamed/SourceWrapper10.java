package unnamed;

/**
 * Wraps one DefaultsHolder3 as a SourceHolder.
 */
public final class SourceWrapper10 implements SourceHolder {
    public final DefaultsHolder3 source;

    public SourceWrapper10(DefaultsHolder3 value) {
        this.source = value;
    }
}
