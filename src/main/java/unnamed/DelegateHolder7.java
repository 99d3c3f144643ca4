/*
 * RoiContainer holding one DelegateContent, set once in the constructor and returned by
 * getDelegate.
 */
package unnamed;

public final class DelegateHolder7 implements RoiContainer {
    public final DelegateContent delegate;

    public DelegateHolder7(DelegateContent delegate) {
        super();
        this.delegate = delegate;
    }

    public final DelegateContent getDelegate() {
        return this.delegate;
    }
}
