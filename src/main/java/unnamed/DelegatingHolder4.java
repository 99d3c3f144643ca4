/*
 * Wraps a single DelegateTarget that is fixed at construction.
 */
package unnamed;

public final class DelegatingHolder4 implements DelegateHolder {
    public final DelegateTarget delegate;

    public DelegatingHolder4(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
