/*
 * Shows an already-built Dialog through a DialogFragment, so the fragment lifecycle controls when
 * it appears. createForDialog attaches the dialog and an optional cancel listener. onCreateDialog
 * hands the fragment that dialog, and onCancel passes cancel events on to the stored listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentWrapper extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    public static DialogFragmentWrapper createForDialog(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        DialogFragmentWrapper dialogFragmentWrapper = new DialogFragmentWrapper();
        FlowOperators.requireNotNull(dialog, "Cannot display null dialog");
        // The fragment handles cancel and dismiss for its dialog, so listeners set earlier on the
        // dialog are dropped and the caller's cancel listener is kept in cancelListener instead.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragmentWrapper.dialog = dialog;
        if (onCancelListener != null) {
            dialogFragmentWrapper.cancelListener = onCancelListener;
        }
        return dialogFragmentWrapper;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // The dialog is null when the fragment was not built through createForDialog, for example
        // through the default constructor.
        if (dialog == null) {
            // Turns off dialog display, so the empty AlertDialog only satisfies the non-null
            // return; it is created once and reused on later calls.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = getContext();
                FlowOperators.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }
}
