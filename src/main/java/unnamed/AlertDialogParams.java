/*
 * Holds everything needed to build an alert dialog as public fields that callers fill in: an icon,
 * a title, a message or custom view, up to three buttons with listeners, an optional item list
 * with its choice state, and cancel behaviour.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
    public Drawable icon;
    public CharSequence title;
    public View customView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public TelemetryDialogClickListener neutralButtonListener;
    public CancelListener cancelListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener itemListener;
    public boolean singleChoice;
    /**
     * Starts at -1, which is not a valid adapter position.
     */
    public int checkedItem = -1;
    public final ContextThemeWrapper context;
    public boolean cancelable;
    public final LayoutInflater inflater;

    public AlertDialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        // Dialogs start out cancelable unless a caller clears this flag.
        this.cancelable = true;
        // The inflater is taken from the theme wrapper's own system service, so inflated views use
        // that wrapper's theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
