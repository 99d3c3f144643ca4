/*
 * ViewBase subclass that adds nothing but a constructor passing its ViewRef2 to the superclass.
 */
package unnamed;

public final class LayoutWrapper extends ViewBase
{
	public LayoutWrapper(final ViewRef2 viewRef2) {
        super(viewRef2);
    }
}
