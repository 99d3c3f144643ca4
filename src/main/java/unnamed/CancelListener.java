/*
 * Dialog cancel listener whose behavior is chosen by kind. Kind 0 passes the target function and
 * the dialog to DefaultAlertDialogHelper.d. Any other kind cancels the target as a CancelableJob.
 */
package unnamed;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                DefaultAlertDialogHelper.d((Function0) this.target, dialog);
                return;

            // Every kind other than 0 lands here, so the target must be a CancelableJob or the
            // cast throws.
            default:
                ((CancelableJob) this.target).cancel();
                return;
        }
    }
}
