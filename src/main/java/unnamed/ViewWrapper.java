package unnamed;

/**
 * Wraps a view reference by passing it to ViewBase, adding no behavior.
 */
public final class ViewWrapper extends ViewBase {
    public ViewWrapper(ViewRef2 viewRef) {
        super(viewRef);
    }
}
