/*
 * Abstract SourceBacked base that stores one SourceElement, fixed when the subclass is
 * constructed.
 */
package unnamed;

public abstract class SourceHolder17 implements SourceBacked {
    public final SourceElement source;

    public SourceHolder17(SourceElement source) {
        this.source = source;
    }
}
