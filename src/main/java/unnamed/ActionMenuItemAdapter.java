/*
 * Adapts PopupForwardingListener to one of two views, chosen by mode: 0 wraps an action menu item
 * view, 1 wraps an overflow button whose separate anchor goes to the superclass. Each override
 * switches on mode. In mode 0 the popup is reached through the item's callback owner, and in mode
 * 1 through the overflow presenter, which also shows or hides the overflow menu.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemAdapter extends PopupForwardingListener {
   /**
    * Set only by the constructors: 0 means view is an ActionMenuItemView and 1 means it is an
    * OverflowButton, and every cast below relies on this pairing.
    */
   public final int mode;
   public final View view;

   public ActionMenuItemAdapter(ActionMenuItemView view) {
      super(view);
      this.mode = 0;
      this.view = view;
   }

   public ActionMenuItemAdapter(OverflowButton view, OverflowButton anchor) {
      // The anchor, not view, is handed to the superclass, while view is kept so that its
      // presenter can be reached later.
      super(anchor);
      this.mode = 1;
      this.view = view;
   }

   @Override
   public final ShowablePopup getPopupCallback() {
      switch (this.mode) {
         case 0:
            // Returns null when f is unset or its owner has no itemPopup controller.
            MenuPopupCallback callback = ((ActionMenuItemView)this.view).f;
            if (callback != null) {
               PopupController controller = ((MenuItemPopupCallback)callback).owner.itemPopup;
               if (controller != null) {
                  return controller.getPopup();
               }
            }

            return null;
         default:
            PopupController overflowPopup = ((OverflowButton)this.view).presenter.overflowPopup;
            return overflowPopup == null ? null : overflowPopup.getPopup();
      }
   }

   @Override
   public final boolean performClick() {
      switch (this.mode) {
         case 0:
            ActionMenuItemView itemView = (ActionMenuItemView)this.view;
            ItemFilter2 filter = itemView.d;
            boolean started;
            // The result is true only if d exists, d accepts a, and the popup found through
            // getPopupCallback is already showing.
            if (filter != null && filter.matches(itemView.a)) {
               ShowablePopup popup = this.getPopupCallback();
               if (popup != null && popup.isShowing()) {
                  started = true;
               } else {
                  started = false;
               }
            } else {
               started = false;
            }

            return started;
         default:
            ((OverflowButton)this.view).presenter.showOverflowMenu();
            return true;
      }
   }

   @Override
   public boolean tryDismiss() {
      switch (this.mode) {
         case 1:
            OverflowPresenter presenter = ((OverflowButton)this.view).presenter;
            boolean dismissed;
            // While pendingOpen is set, the menu is left alone and false is returned; otherwise it
            // is hidden and true is returned.
            if (presenter.pendingOpen != null) {
               dismissed = false;
            } else {
               presenter.hideOverflowMenu();
               dismissed = true;
            }
            return dismissed;
         default:
            // Mode 0 keeps the superclass behavior.
            return super.tryDismiss();
      }
   }
}
