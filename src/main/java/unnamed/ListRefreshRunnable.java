/*
 * Runnable that performs one of two actions on a PopupHolder's drop-down list, chosen by variant.
 * Variant 0 hides the list selection and requests layout. Any other value shows the popup again
 * once the list holds more items than it has child views.
 */
package unnamed;

import android.view.View;

public final class ListRefreshRunnable implements Runnable {
    public final int variant;
    public final PopupHolder owner;

    public ListRefreshRunnable(PopupHolder popupHolder, int i) {
        this.variant = i;
        this.owner = popupHolder;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                PopupHolder popupHolder = this.owner;
                ListPopupBase dropDownList = popupHolder.dropDownList;
                // With no list present, the runnable does nothing.
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                PopupHolder popupHolder2 = this.owner;
                View view = popupHolder2.dropDownList;
                // Shows the popup again only while the list is attached, has more items than child
                // views, and has at most maxChildCount children. For example, 12 items over 8
                // children with a cap of 10 passes.
                if (view != null && view.isAttachedToWindow() && popupHolder2.dropDownList.getCount() > popupHolder2.dropDownList.getChildCount() && popupHolder2.dropDownList.getChildCount() <= popupHolder2.maxChildCount) {
                    // Mode 2 is PopupWindow's input-method-not-needed setting, applied before
                    // show().
                    popupHolder2.popup.setInputMethodMode(2);
                    popupHolder2.show();
                    return;
                }
                return;
        }
    }
}
