/*
 * Dialog action that clears the reference in the host's DialogHostState, reports the change, then
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogAction extends DialogAction {
    public final Dialog dialog;
    public final PauseCallback host;

    public DismissDialogAction(PauseCallback pauseCallback, Dialog dialog) {
        this.dialog = dialog;
        this.host = pauseCallback;
    }

    @Override
    public final void execute() {
        DialogHostState dialogHostState = (DialogHostState) host.state;
        dialogHostState.ref.set(null);
        dialogHostState.notifyChanged();
        Dialog dialog = this.dialog;
        // Dismisses only while the dialog is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
