package unnamed;

/**
 * ViewBase subclass that only passes its ViewRef2 to the base constructor.
 */
public final class ViewRefAdapter extends ViewBase {
    public ViewRefAdapter(ViewRef2 viewRef2) {
        super(viewRef2);
    }
}
