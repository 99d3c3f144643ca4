/*
 * Builds a menu popup for an ActionBarDelegate in one of two modes, chosen by the constructor: one
 * for the delegate's overflow menu and one for a nested menu. Both constructors give the
 * delegate's popupPresenterCallback to the popup view when that view exists. onDismiss uses kind
 * to clear the matching delegate field, overflowPopup or actionButtonPopup, before the base
 * dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.appsflyer.R;

public final class OverflowMenuPopup extends MenuPopupController {
    // 0: built for a nested menu, 1: built for the overflow menu
    public final int kind;
    public final ActionBarDelegate delegate;

    public OverflowMenuPopup(ActionBarDelegate actionBarDelegate, Context context, MenuBuilder menuBuilder, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, menuBuilder, context, view, true);
        this.kind = 1;
        this.delegate = actionBarDelegate;
        this.dropDownGravity = 8388613;
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionBarDelegate.popupPresenterCallback);
        PopupMenuView popupMenuView = this.popup;
        if (popupMenuView != null) {
            popupMenuView.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                this.delegate.actionButtonPopup = null;
                super.onDismiss();
                return;
            default:
                ActionBarDelegate actionBarDelegate = this.delegate;
                // Dismissing the overflow popup also closes the delegate's menu when one is set.
                if (actionBarDelegate.menu != null) {
                    actionBarDelegate.menu.close(true);
                }
                actionBarDelegate.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowMenuPopup(ActionBarDelegate actionBarDelegate, Context context, NestedMenu nestedMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, nestedMenu, context, view, false);
        this.kind = 0;
        this.delegate = actionBarDelegate;
        // Unless the nested item's flags include bit 32, the popup anchors to the delegate's
        // overflow button, or to the menu view when there is no button.
        if ((nestedMenu.item.flags & 32) != 32) {
            View overflowButton = actionBarDelegate.overflowButton;
            this.anchorView = overflowButton != null ? overflowButton : (View) actionBarDelegate.menuView;
        }
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionBarDelegate.popupPresenterCallback);
        PopupMenuView popupMenuView = this.popup;
        if (popupMenuView != null) {
            popupMenuView.setCallback(callback);
        }
    }
}
