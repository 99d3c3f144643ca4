/*
 * One-argument function whose action is picked by variant. Variant 0 ignores its argument, shows
 * the wrapped dialog and returns a DisposeAction built on that dialog. Any other variant handles a
 * back-press callback.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogShowFunction extends LambdaBase implements Function1 {

	public final int variant;
	public final DialogWrapper dialog;

	public DialogShowFunction(DialogWrapper dialog, int variant) {
		super(1);
		this.variant = variant;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.variant) {
			case 0:
				UnusedMarker DisposableEffect = (UnusedMarker) obj;
				Dialog this_asComposable = this.dialog;
				this_asComposable.show();
				return new DisposeAction(this_asComposable, 0);
			default:
				OnBackCallback callback = (OnBackCallback) obj;
				DialogWrapper wrapper = this.dialog;
				// Back presses only request dismissal when the dialog's properties allow it;
				// otherwise the callback does nothing and still returns Unit.
				if (wrapper.properties.dismissOnBackPress) {
					wrapper.onDismissRequest.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
