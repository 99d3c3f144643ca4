/*
 * SourceCarrier that stores one AttachResult at construction and returns it from getSource.
 */
package unnamed;

public final class SourceWrapper8 implements SourceCarrier {
    public final AttachResult source;

    public SourceWrapper8(AttachResult source) {
        this.source = source;
    }

    public final AttachResult getSource() {
        return this.source;
    }
}
