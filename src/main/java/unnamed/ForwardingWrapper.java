/*
 * ViewBase subclass that only forwards its ViewRef2 to the parent constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ViewBase {
    public ForwardingWrapper(ViewRef2 ref) {
        super(ref);
    }
}
