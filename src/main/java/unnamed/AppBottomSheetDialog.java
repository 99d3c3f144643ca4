/*
 * Builds a bottom-sheet SheetDialog for this dialog fragment and wraps both dismissal paths.
 * onCreateDialog picks a theme, creates the dialog, sets it cancelable with a SheetStateCallback
 * and reads the edge-to-edge flag from the chosen theme. Before either dismissal reaches the
 * parent class, the sheet's behavior is created if needed and queried. _access$100 skips those
 * overrides and goes straight to the parent's dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;

import com.appsflyer.R;

public class AppBottomSheetDialog extends StyledDialogFragment {
    private boolean waitingForDismissAllowingStateLoss;

    /**
     * Static entry point into the parent's dismissal without this class's overrides: the
     * state-loss variant when waitingForDismissAllowingStateLoss is set, otherwise the plain one.
     */
    public static void _access$100(AppBottomSheetDialog fragment) {
        if (fragment.waitingForDismissAllowingStateLoss) {
            fragment.super$dismissAllowingStateLoss();
            return;
        }
        fragment.super$dismiss();
    }

    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            // Makes sure the sheet behavior exists before it is queried
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            sheetDialog.behavior.isHideable();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            // Same lazy behavior creation as in dismiss, so behavior is non-null on the next line.
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }
            sheetDialog.behavior.isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = getContext();
        int theme = getTheme();
        // A theme of 0 means none was given: use the context theme's bottomSheetDialogTheme
        // attribute if it resolves, otherwise the library's light bottom-sheet style.
        if (theme == 0) {
            TypedValue tv = new TypedValue();
            if (ctx.getTheme().resolveAttribute(
                    R.attr.bottomSheetDialogTheme, tv, true)) {
                theme = tv.resourceId;
            } else {
                theme = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        SheetDialog dialog = new SheetDialog(ctx, theme);

        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        dialog.sheetCallback = new SheetStateCallback(dialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet gets no title bar.
        dialog.getDelegate().requestWindowFeature(1);

        // Read from the dialog's own context so the theme chosen above decides the flag; it is
        // false when the attribute is absent, and recycle releases the TypedArray.
        TypedArray a =
                dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
        dialog.edgeToEdgeEnabled = a.getBoolean(0, false);
        a.recycle();
        return dialog;
    }

    /**
     * Private bridges give _access$100 the parent implementations; calling dismiss() on the
     * fragment would run this class's override instead.
     */
    private void super$dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    private void super$dismiss() {
        super.dismiss();
    }
}
