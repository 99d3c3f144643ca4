/*
 * A single click listener that routes a tap to one of five behaviours, chosen by the kind code
 * given at construction. Kind 0 finishes an action mode, 1 handles alert dialog buttons, 2 cancels
 * a dialog on an outside touch, and 3 toggles a calendar mode. Any other value collapses a
 * toolbar's expanded action view. The kind sets which type the target is cast to, so a target of
 * the wrong type fails with a ClassCastException only when clicked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick; every value above 3 falls into the toolbar case.
     */
    public final int kind;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ActionModeBase) this.target).finish();
                return;
            case 1:
                AlertDialogController controller = (AlertDialogController) this.target;
                Message source;
                Message message;
                if (view == controller.positiveButton && (source = controller.positiveButtonMessage) != null) {
                    // Copies the stored message with Message.obtain, so the button's template
                    // message can be reused on later clicks.
                    message = Message.obtain(source);
                } else if (view == controller.negativeButton && (source = controller.negativeButtonMessage) != null) {
                    message = Message.obtain(source);
                } else if (view == controller.neutralButton && (source = controller.neutralButtonMessage) != null) {
                    message = Message.obtain(source);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Posts message code 1 with the dialog to the button handler after every click,
                // whether or not a button message was found.
                controller.buttonHandler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                CancelableDialog dialog = (CancelableDialog) this.target;
                // Nothing happens unless the dialog is both cancelable and currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // Reads the theme's close-on-touch-outside flag once and caches it.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Defaults to true when the theme does not set the attribute.
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            case 3:
                CalendarController calendarController = (CalendarController) this.target;
                int i = calendarController.mode;
                // Mode 2 switches to 1 and mode 1 switches to 2; any other mode stays as it is,
                // but the view is still refreshed.
                if (i == 2) {
                    calendarController.setMode(1);
                } else if (i == 1) {
                    calendarController.setMode(2);
                }
                calendarController.refreshView(calendarController.getView());
                return;
            default:
                // A missing presenter, or a presenter with no expanded item, makes the click a
                // no-op.
                ExpandedMenuPresenter presenter = ((Toolbar) this.target).A0;
                Item item;
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.expandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
        }
    }
}
