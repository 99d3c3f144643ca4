/*
 * Entry holding one CallResult, set at construction and read through getSource.
 */
package unnamed;

public final class SourceWrapper13 implements Entry {
    public final CallResult source;

    public SourceWrapper13(CallResult source) {
        this.source = source;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
