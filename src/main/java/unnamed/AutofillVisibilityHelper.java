/*
 * Forwards a visibility change of one virtual child, identified by virtualId inside the given
 * view, to the platform AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillVisibilityHelper {
	public static void notifyVisibilityChanged(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
		autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
	}
}
