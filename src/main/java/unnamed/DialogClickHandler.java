/*
 * Click listener that forwards a dialog button press to one of three static helpers, along with
 * the stored callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Chosen at construction; picks the helper in onClick.
     */
    public final int action;
    public final Function0 callback;

    public DialogClickHandler(int action, Function0 function0) {
        this.action = action;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 and 1 each pick their own helper; any other value, negatives included, falls to
        // the third. Each helper gets the stored callback, the dialog and the clicked button index
        // unchanged.
        switch (this.action) {
            case 0:
                DefaultAlertDialogHelper.b(this.callback, dialogInterface, i);
                return;
            case 1:
                DefaultAlertDialogHelper.c(this.callback, dialogInterface, i);
                return;
            default:
                DefaultAlertDialogHelper.a(this.callback, dialogInterface, i);
                return;
        }
    }
}
