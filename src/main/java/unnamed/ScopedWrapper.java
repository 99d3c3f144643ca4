/*
 * ViewBase subclass that adds nothing; it forwards the ViewRef2 to super.
 */
package unnamed;

public final class ScopedWrapper extends ViewBase {
    public ScopedWrapper(ViewRef2 ref) {
        super(ref);
    }
}
