/*
 * Wraps a ScanPayload as an r3a and returns it unchanged from getSource.
 */
package unnamed;

public final class SourceWrapper5 implements r3a {
    public final ScanPayload source;

    public SourceWrapper5(ScanPayload source) {
        this.source = source;
    }

    public final ScanPayload getSource() {
        return this.source;
    }
}
