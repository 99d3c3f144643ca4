/*
 * DialogFragment that creates a StyledDialog with the fragment's theme and applies the requested
 * style to it through the dialog's delegate.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class StyledDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new StyledDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Styles 1 and 2 request window feature 1, no title. Style 3 also adds the not-focusable
        // and not-touchable flags, and other styles do nothing. Only dialogs that are not
        // StyledDialog reach the superclass.
        if (dialog instanceof StyledDialog) {
            StyledDialog styled = (StyledDialog) dialog;
            switch (style) {
                case 1:
                case 2:
                    styled.getDelegate().requestWindowFeature(1);
                    return;
                case 3:
                    // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
                    dialog.getWindow().addFlags(24);
                    styled.getDelegate().requestWindowFeature(1);
                    return;
                default:
                    return;
            }
        }
        super.setupDialog(dialog, style);
    }
}
