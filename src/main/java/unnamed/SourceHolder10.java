/*
 * SourceProvider whose getSource returns the CallResult fixed at construction.
 */
package unnamed;

public final class SourceHolder10 implements SourceProvider {
    public final CallResult source;

    public SourceHolder10(CallResult source) {
        this.source = source;
    }

    public final CallResult getSource() {
        return this.source;
    }
}
