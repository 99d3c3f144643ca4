/*
 * Passes a WindowLayoutComponent and a CompositeAdapter straight to WindowLayoutBackend and adds
 * no behavior of its own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutComponentAdapter extends WindowLayoutBackend
{
	public WindowLayoutComponentAdapter(WindowLayoutComponent windowLayoutComponent, CompositeAdapter compositeAdapter)
	{
		super(windowLayoutComponent, compositeAdapter);
	}
}
