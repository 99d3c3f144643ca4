/*
 * Holds one CallResult as a TypedListener2 and returns it unchanged from getSource.
 */
package unnamed;

public final class SourceHolder2 implements TypedListener2 {
    public final CallResult source;

    public SourceHolder2(CallResult source) {
        this.source = source;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
