/*
 * Dialog click listener whose type picks the action. Type 0 rebuilds a ViewUpdateOwner's content
 * view and restarts its pending login, and any other type forwards the click to
 * SimulatedStoreErrorDialogActivity.a.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object owner;

    public DialogClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                // For type 0, owner must be a ViewUpdateOwner, or this cast throws
                // ClassCastException.
                ViewUpdateOwner owner = (ViewUpdateOwner) this.owner;
                View view = owner.initializeContentView(false);
                Dialog dialog = owner.getDialog();
                // The rebuilt view is installed only while the owner still has a dialog.
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                LoginRequest request = owner.currentRequest;
                // Login restarts only when a current request is held; with no request the click
                // just refreshes the view.
                if (request != null) {
                    owner.startLogin(request);
                    return;
                }
                return;
            default:
                // For any type other than 0, owner must be a SimulatedStoreErrorDialogActivity.
                SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity) this.owner, dialogInterface, which);
                return;
        }
    }
}
