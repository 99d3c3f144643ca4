/*
 * Holds the arguments that the positive button of the permission rationale dialog needs. On click
 * it passes them to PermissionManager.handleRationaleAction, which either opens the app settings
 * page or launches the permission prompt again for the same request.
 */
package im.crisp.client.internal.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final PermissionManager.PermissionRequest request;
    public final Activity activity;
    public final String[] permissions;
    public final PermissionManager.RationaleAction rationale;

    public PermissionDialogListener(PermissionManager.RationaleAction rationale, FragmentActivity activity, PermissionManager.PermissionRequest request, String[] permissions) {
        this.rationale = rationale;
        this.activity = activity;
        this.request = request;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed through as well, so the handler sees exactly what
        // the dialog reported.
        PermissionManager.handleRationaleAction(this.rationale, this.activity, this.request, this.permissions, dialog, which);
    }
}
