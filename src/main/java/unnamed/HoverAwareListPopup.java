/*
 * Shows a menu list popup that reports item hover changes and maps the horizontal arrow keys.
 * onHoverEvent maps the pointer to a menu item, skipping header rows. It then tells the hover
 * listener when the hovered item changes. onKeyDown uses the open key to click a selected item
 * that has a submenu, and the close key to clear the selection and close the menu. Which arrow
 * does which depends on the layout direction read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverAwareListPopup extends ListPopupBase {
   public HoverListener hoverListener;
   public Item hoveredItem;
   /**
    * Key code 22 is the right arrow and 21 the left; which one opens a submenu is fixed at
    * construction.
    */
   public final int submenuOpenKeyCode;
   public final int submenuCloseKeyCode;

   public HoverAwareListPopup(Context context, boolean focusFlag) {
      super(context, focusFlag);
      // right-to-left layouts swap the left and right arrow keys
      if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
         this.submenuOpenKeyCode = 21;
         this.submenuCloseKeyCode = 22;
         return;
      }
      this.submenuOpenKeyCode = 22;
      this.submenuCloseKeyCode = 21;
   }

   @Override
   public final boolean onHoverEvent(MotionEvent event) {
      // Without a listener no hover state is tracked, but the event still reaches the superclass.
      if (this.hoverListener != null) {
         ListAdapter adapter = this.getAdapter();
         int headersCount;
         MenuAdapter menuAdapter;
         // Header rows come before the menu items, so the list position is reduced by the header
         // count. With one header, list position 3 is menu item 2; a header row falls below 0 and
         // yields no item.
         if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)adapter;
            headersCount = headerAdapter.getHeadersCount();
            menuAdapter = (MenuAdapter)headerAdapter.getWrappedAdapter();
         } else {
            menuAdapter = (MenuAdapter)adapter;
            headersCount = 0;
         }

         // action 10 is a hover exit: nothing stays hovered
         Item item = null;
         if (event.getAction() != 10) {
            int position = this.pointToPosition((int)event.getX(), (int)event.getY());
            if (position != -1) {
               int itemPosition = position - headersCount;
               if (itemPosition >= 0 && itemPosition < menuAdapter.getCount()) {
                  item = menuAdapter.getItem(itemPosition);
               }
            }
         }

         Item previous = this.hoveredItem;
         // Nothing is reported while the pointer stays on the same item. On a change, the previous
         // item's exit is sent before the new item's enter, and hoveredItem is updated between the
         // two.
         if (previous != item) {
            MenuBuilder menu = menuAdapter.menu;
            if (previous != null) {
               this.hoverListener.onHoverExit(menu, previous);
            }

            this.hoveredItem = item;
            if (item != null) {
               this.hoverListener.onHoverEnter(menu, item);
            }
         }
      }

      return super.onHoverEvent(event);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      ListMenuItemView selectedView = (ListMenuItemView)this.getSelectedView();
      // The open key is consumed even when the item is disabled or has no submenu, so it never
      // reaches the superclass handler while an item is selected.
      if (selectedView != null && keyCode == this.submenuOpenKeyCode) {
         if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
            this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
         }

         return true;
      } else if (selectedView != null && keyCode == this.submenuCloseKeyCode) {
         // Clears the list selection, then closes the menu through the adapter's MenuBuilder; the
         // header wrapper is unwrapped the same way as for hover.
         this.setSelection(-1);
         ListAdapter adapter = this.getAdapter();
         MenuAdapter menuAdapter;
         if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
         } else {
            menuAdapter = (MenuAdapter)adapter;
         }

         menuAdapter.menu.close(false);
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   public void setHoverListener(HoverListener hoverListener) {
      this.hoverListener = hoverListener;
   }
}
