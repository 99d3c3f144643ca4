/*
 * Adapts a SourceViewModel to a one-argument function. Mode 0 sends the SourceElement to
 * primaryAction, and any other mode sends it to secondaryAction, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {

	public final int mode;
	public final SourceViewModel delegate;

	@Override
	public final Object invoke(final Object o) {
		switch (mode) {
			case 0 -> {
				return delegate.primaryAction((SourceElement)o);
			}
			default -> {
				return delegate.secondaryAction((SourceElement)o);
			}
		}
	}

	public DispatchFunction4(SourceViewModel viewModel, int i) {
		mode = i;
		delegate = viewModel;
	}
}
