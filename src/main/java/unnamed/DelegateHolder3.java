/*
 * Holds one SourceObject fixed at construction and returns it from getDelegate.
 */
package unnamed;

public final class DelegateHolder3 implements ReferenceSource {
    public final SourceObject delegate;

    public DelegateHolder3(SourceObject delegate) {
        this.delegate = delegate;
    }

    public final SourceObject getDelegate() {
        return delegate;
    }
}
