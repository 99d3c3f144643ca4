/*
 * A ViewBase subclass that only forwards its ViewRef to the parent constructor.
 */
package unnamed;

public final class ViewWrapper extends ViewBase {
    public ViewWrapper(ViewRef viewRef) {
        super(viewRef);
    }
}
