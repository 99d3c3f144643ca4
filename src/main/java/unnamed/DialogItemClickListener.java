/*
 * Handles a click on an alert dialog's list item by forwarding it to the click listener held in
 * the alert params.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams controller;
    public final AlertDialogController holder;

    public DialogItemClickListener(AlertParams alertParams, AlertDialogController alertDialogController) {
        this.controller = alertParams;
        this.holder = alertDialogController;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AlertParams controller = this.controller;
        DialogInterface.OnClickListener listener = controller.listener;
        AlertDialogController holder = this.holder;
        // The clicked position i goes to the listener as the item argument, together with the
        // dialog from the controller; the row view and id are not passed on.
        listener.onClick(holder.dialog, i);
        if (!controller.dismissOnClick) {
            holder.dialog.dismiss();
        }
    }
}
