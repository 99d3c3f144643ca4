/*
 * Shows a cascade of popup menus from an anchor view. Menus added before show() wait in
 * pendingMenus. Once showing, each menu becomes a popup pushed onto showingPopups, where every
 * entry pairs the popup (source), its menu (target) and the drop direction used (mode). A submenu
 * opens beside the item that leads to it, flipping left or right so it fits on screen, and falls
 * back to plain anchor placement when that item's view cannot be found. Closing a menu asks the
 * entry above it to close and removes the menu's own entry. When the stack empties, the code
 * removes the layout and attach listeners and notifies the callback and the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appsflyer.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MenuCascadePopup extends PopupMenuItemListener implements View.OnKeyListener, PopupWindow.OnDismissListener {
   public final Context context;
   public final Handler handler;
   /**
    * Set once setHorizontalOffset is called; the offset is applied only to popups that are not
    * cascaded from a parent item.
    */
   public boolean hasHorizontalOffset;
   public boolean hasVerticalOffset;
   public final boolean overflowOnly;
   /**
    * Menus added while nothing is showing. show() displays them and then clears the list.
    */
   public final ArrayList pendingMenus;
   public final int popupStyleAttr;
   public final int popupStyleRes;
   /**
    * Whichever is larger: half the display width or the dialog-width dimension. On a 1080px-wide
    * display the first value is 540.
    */
   public final int maxPopupWidth;
   /**
    * Stack of open popups, from the root at index 0 to the deepest submenu at the end.
    */
   public final ArrayList showingPopups;
   /**
    * The anchor captured by show(). The final close removes the attach listener from this view
    * even if anchorView has since changed.
    */
   public View attachedAnchor;
   public View anchorView;
   public final PopupAttachStateListener attachStateListener;
   public SelectionHandler callback;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * When true, a closing popup skips its exit transition and animation.
    */
   public boolean closeImmediately;
   public final PopupLayoutListener globalLayoutListener;
   public int horizontalOffset;
   public final CompositeAdapter itemHoverListener;
   public int gravity;
   /**
    * gravity resolved against the anchor's layout direction. It is recomputed whenever gravity or
    * the anchor changes.
    */
   public int absoluteGravity;
   public boolean forceShowIcon;
   /**
    * 1 means the next submenu opens to the right and 0 means to the left. It is updated on every
    * cascaded show and every close.
    */
   public int lastDropDirection;
   public boolean showHeaderTitle;
   public int verticalOffset;
   /**
    * Kept so the global layout listener is added only once and can be removed from the same
    * observer on the final close.
    */
   public ViewTreeObserver treeObserver;

   public MenuCascadePopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
      this.pendingMenus = new ArrayList<>();
      this.showingPopups = new ArrayList<>();
      this.globalLayoutListener = new PopupLayoutListener(this, 2);
      this.attachStateListener = new PopupAttachStateListener(this, 0);
      this.itemHoverListener = new CompositeAdapter(this);
      this.gravity = 0;
      this.absoluteGravity = 0;
      this.context = context;
      this.anchorView = anchorView;
      this.popupStyleAttr = popupStyleAttr;
      this.popupStyleRes = popupStyleRes;
      this.overflowOnly = overflowOnly;
      this.forceShowIcon = false;
      // Layout direction 1 is right-to-left, so left-to-right anchors start dropping right (1) and
      // right-to-left anchors start dropping left (0).
      this.lastDropDirection = anchorView.getLayoutDirection() != 1 ? 1 : 0;
      Resources resources = context.getResources();
      this.maxPopupWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
              resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
      this.handler = new Handler();
   }

   @Override
   public final void addMenu(p8c menu) {
      // The menu is registered with this presenter first. It is shown at once if the cascade is
      // already open, and otherwise queued for show().
      menu.c(this, this.context);
      if (this.isShowing()) {
         this.showMenu(menu);
      } else {
         this.pendingMenus.add(menu);
      }

   }

   @Override
   public final void dismiss() {
      int size = this.showingPopups.size();
      if (size > 0) {
         // Iterates over a snapshot, deepest popup first, because a dismissal fires this object's
         // onDismiss and that path can change showingPopups during the loop.
         ResourcePair2[] popups = (ResourcePair2[]) this.showingPopups.toArray(new ResourcePair2[size]);

         for (size = size - 1; size >= 0; --size) {
            ResourcePair2 popup = popups[size];
            if (popup.source.popupWindow.isShowing()) {
               popup.source.dismiss();
            }
         }
      }

   }

   @Override
   public final ListPopupBase getListView() {
      // Returns null when no popup is open; otherwise returns the list view of a popup in the
      // stack.
      if (this.showingPopups.isEmpty()) {
         return null;
      }
      return ((ResourcePair2) StringBuilderHelpers.fromEnd(1, this.showingPopups)).source.listView;
   }

   @Override
   public final boolean isForceShowIcon() {
      return false;
   }

   @Override
   public final boolean isShowing() {
      ArrayList showingPopups = this.showingPopups;
      // Only the root popup is checked, so the cascade counts as showing exactly while its first
      // window is visible.
      return showingPopups.size() > 0 && ((ResourcePair2) showingPopups.get(0)).source.popupWindow.isShowing();
   }

   @Override
   public final void notifyMenuDataChanged() {
      for (ResourcePair2 popup : (ArrayList<ResourcePair2>) this.showingPopups) {
         ListAdapter listAdapter = popup.source.listView.getAdapter();
         MenuItemAdapter adapter;
         // A popup whose title header was added wraps its adapter in HeaderViewListAdapter, so the
         // adapter is unwrapped before it is notified.
         if (listAdapter instanceof HeaderViewListAdapter) {
            adapter = (MenuItemAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
         } else {
            adapter = (MenuItemAdapter) listAdapter;
         }

         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onCloseMenu(p8c menu, boolean allMenusAreClosing) {
      ArrayList showingPopups = this.showingPopups;
      int size = showingPopups.size();
      int index = 0;

      // Linear search for the closing menu's entry. A menu not in the stack gives -1, and the
      // method then does nothing.
      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((ResourcePair2) showingPopups.get(index)).target) {
            break;
         }

         ++index;
      }

      if (index >= 0) {
         int nextIndex = index + 1;
         // The entry directly above is asked to close before this one is removed.
         if (nextIndex < showingPopups.size()) {
            ((ResourcePair2) showingPopups.get(nextIndex)).target.d(false);
         }

         ResourcePair2 removed = (ResourcePair2) showingPopups.remove(index);
         p8c removedMenu = removed.target;
         DropDownPopup popup = removed.source;
         PopupWindow popupWindow = popup.popupWindow;
         removedMenu.s(this);
         if (this.closeImmediately) {
            PopupTransitions.applyExitTransition(popupWindow, null);
            popupWindow.setAnimationStyle(0);
         }

         popup.dismiss();
         // The drop direction is restored from the new top entry's mode, or reset from the layout
         // direction when no popup remains.
         int remaining = showingPopups.size();
         if (remaining > 0) {
            this.lastDropDirection = ((ResourcePair2) showingPopups.get(remaining - 1)).mode;
         } else {
            this.lastDropDirection = this.anchorView.getLayoutDirection() == 1 ? 0 : 1;
         }

         // The last popup has closed, so the callback is told the menu closed, both listeners are
         // detached and the dismiss listener is notified. dismissListener must have been set
         // before this point.
         if (remaining == 0) {
            this.dismiss();
            SelectionHandler callback = this.callback;
            if (callback != null) {
               callback.setSelected(menu, true);
            }

            ViewTreeObserver observer = this.treeObserver;
            if (observer != null) {
               if (observer.isAlive()) {
                  this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
               }

               this.treeObserver = null;
            }

            this.attachedAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
            this.dismissListener.onDismiss();
            return;
         }

         // When every menu is closing, the root menu is asked to close as well.
         if (allMenusAreClosing) {
            ((ResourcePair2) showingPopups.get(0)).target.d(false);
         }
      }

   }

   @Override
   public final void onDismiss() {
      ArrayList showingPopups = this.showingPopups;
      int size = showingPopups.size();
      ResourcePair2 closed = null;

      // Finds the first entry whose window is no longer visible and asks its menu to close. If
      // every window still shows, nothing happens.
      for (int i = 0; i < size; i++) {
         ResourcePair2 popup = (ResourcePair2) showingPopups.get(i);
         if (!popup.source.popupWindow.isShowing()) {
            closed = popup;
            break;
         }
      }

      if (closed != null) {
         closed.target.d(false);
      }

   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Action 1 is ACTION_UP and key code 82 is KEYCODE_MENU, so releasing the menu key closes
      // the whole cascade.
      if (event.getAction() == 1 && keyCode == 82) {
         this.dismiss();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onSubMenuSelected(tkh subMenu) {
      // A submenu that already has a popup only gets focus on its list. A new submenu is added
      // only if it has visible items; otherwise false is returned.
      for (ResourcePair2 popup : (ArrayList<ResourcePair2>) this.showingPopups) {
         if (subMenu == popup.target) {
            popup.source.listView.requestFocus();
            return true;
         }
      }

      if (subMenu.hasVisibleItems()) {
         this.addMenu(subMenu);
         SelectionHandler callback = this.callback;
         if (callback != null) {
            callback.isSelected(subMenu);
         }

         return true;
      }

      return false;
   }

   @Override
   public final void setAnchorView(View anchorView) {
      if (this.anchorView != anchorView) {
         this.anchorView = anchorView;
         this.absoluteGravity = Gravity.getAbsoluteGravity(this.gravity, anchorView.getLayoutDirection());
      }

   }

   @Override
   public final void setCallback(SelectionHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void setForceShowIcon(boolean forceShowIcon) {
      this.forceShowIcon = forceShowIcon;
   }

   @Override
   public final void setGravity(int gravity) {
      if (this.gravity != gravity) {
         this.gravity = gravity;
         this.absoluteGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
      }

   }

   @Override
   public final void setHorizontalOffset(int horizontalOffset) {
      // The flag records that an offset was set explicitly, so showMenu can tell an offset of 0
      // apart from no offset.
      this.hasHorizontalOffset = true;
      this.horizontalOffset = horizontalOffset;
   }

   @Override
   public final void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
   }

   @Override
   public final void setShowTitle(boolean showHeaderTitle) {
      this.showHeaderTitle = showHeaderTitle;
   }

   @Override
   public final void setVerticalOffset(int verticalOffset) {
      this.hasVerticalOffset = true;
      this.verticalOffset = verticalOffset;
   }

   @Override
   public final void show() {
      // Does nothing while the cascade is visible. Pending menus shown in this loop after the
      // first are treated as submenus, because isShowing turns true once the root popup is shown.
      if (!this.isShowing()) {
         ArrayList pendingMenus = this.pendingMenus;
         for (p8c menu : (ArrayList<p8c>) pendingMenus) {
            this.showMenu(menu);
         }

         pendingMenus.clear();
         View anchorView = this.anchorView;
         this.attachedAnchor = anchorView;
         if (anchorView != null) {
            // The layout listener is added only when no observer is held yet, which prevents
            // duplicate registration across repeated calls.
            boolean addLayoutListener = this.treeObserver == null;

            ViewTreeObserver observer = this.treeObserver = anchorView.getViewTreeObserver();
            if (addLayoutListener) {
               observer.addOnGlobalLayoutListener(this.globalLayoutListener);
            }

            this.attachedAnchor.addOnAttachStateChangeListener(this.attachStateListener);
         }
      }

   }

   public final void showMenu(p8c menu) {
      Context context = this.context;
      LayoutInflater inflater = LayoutInflater.from(context);
      MenuItemAdapter adapter = new MenuItemAdapter(menu, inflater, this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
      // The root popup follows forceShowIcon. A submenu reserves icon space only when one of its
      // visible items has an icon.
      if (!this.isShowing() && this.forceShowIcon) {
         adapter.forceShowIcon = true;
      } else if (this.isShowing()) {
         // Reserve icon space when any visible item has an icon
         int size = menu.f.size();
         int i = 0;
         while (true) {
            boolean hasIcon;
            if (i < size) {
               MenuItem item = menu.getItem(i);
               if (!item.isVisible() || item.getIcon() == null) {
                  i++;
                  continue;
               }
               hasIcon = true;
            } else {
               hasIcon = false;
            }
            adapter.forceShowIcon = hasIcon;
            break;
         }
      }

      // Content width is measured with maxPopupWidth as the limit and is reused below for the
      // popup size and the left or right fit test.
      int contentWidth = PopupMenuItemListener.measureContentWidth(adapter, context, this.maxPopupWidth);
      OverflowMenuPopup2 popup = new OverflowMenuPopup2(context, null, this.popupStyleAttr, this.popupStyleRes);
      popup.hoverListener = this.itemHoverListener;
      popup.itemClickListener = this;
      popup.popupWindow.setOnDismissListener(this);
      popup.anchorView = this.anchorView;
      popup.dropDownGravity = this.absoluteGravity;
      popup.modal = true;
      popup.popupWindow.setFocusable(true);
      // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup never makes room for the soft
      // keyboard.
      popup.popupWindow.setInputMethodMode(2);
      popup.setMenuAdapter(adapter);
      popup.setContentWidth(contentWidth);
      popup.dropDownGravity = this.absoluteGravity;
      ArrayList showingPopups = this.showingPopups;
      ResourcePair2 parent;
      View parentItemView;
      // Looks for the item in the top popup whose submenu is this menu, then its adapter position,
      // then its on-screen child view. Any miss leaves parentItemView null, and the popup is then
      // placed like a root popup.
      if (showingPopups.size() > 0) {
         parent = (ResourcePair2) StringBuilderHelpers.fromEnd(1, showingPopups);
         p8c parentMenu = parent.target;
         int size = parentMenu.f.size();
         int i = 0;
         MenuItem item;

         while (true) {
            if (i >= size) {
               item = null;
               break;
            }

            item = parentMenu.getItem(i);
            if (item.hasSubMenu() && menu == item.getSubMenu()) {
               break;
            }

            ++i;
         }

         if (item == null) {
            parentItemView = null;
         } else {
            ListPopupBase listView = parent.source.listView;
            ListAdapter listAdapter = listView.getAdapter();
            int headersCount;
            MenuItemAdapter wrappedAdapter;
            if (listAdapter instanceof HeaderViewListAdapter) {
               HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
               headersCount = headerAdapter.getHeadersCount();
               wrappedAdapter = (MenuItemAdapter) headerAdapter.getWrappedAdapter();
            } else {
               wrappedAdapter = (MenuItemAdapter) listAdapter;
               headersCount = 0;
            }

            int count = wrappedAdapter.getCount();
            int position = 0;

            while (true) {
               if (position >= count) {
                  position = -1;
                  break;
               }

               if (item == wrappedAdapter.getItem(position)) {
                  break;
               }

               ++position;
            }

            if (position == -1) {
               parentItemView = null;
            } else {
               // Header rows shift the position, and scrolling shifts the child index. For
               // example, position 3 with 1 header and first visible position 2 gives child 2,
               // while an index outside the child range means the item is scrolled off.
               int childIndex = position + headersCount - listView.getFirstVisiblePosition();
               if (childIndex >= 0 && childIndex < listView.getChildCount()) {
                  parentItemView = listView.getChildAt(childIndex);
               } else {
                  parentItemView = null;
               }
            }
         }
      } else {
         parent = null;
         parentItemView = null;
      }

      if (parentItemView != null) {
         AnchoredPopupWindow popupWindow = popup.popupWindow;
         // On API 28 and below, setTouchModal is called through reflection and any failure is
         // ignored; newer releases use the compat helper. With touch modality off, touches outside
         // the submenu reach the windows behind it.
         if (Build.VERSION.SDK_INT <= 28) {
            Method method = OverflowMenuPopup2.setTouchModalMethod;
            if (method != null) {
               try {
                  method.invoke(popupWindow, Boolean.FALSE);
               } catch (Exception e) {
               }
            }
         } else {
            PopupWindowCompat2.setTouchModal(popupWindow, false);
         }

         PopupTransitions.applyEnterTransition(popup.popupWindow, null);
         View parentListView = ((ResourcePair2) showingPopups.get(showingPopups.size() - 1)).source.listView;
         int[] parentLocation = new int[2];
         parentListView.getLocationOnScreen(parentLocation);
         Rect displayFrame = new Rect();
         this.attachedAnchor.getWindowVisibleDisplayFrame(displayFrame);
         int direction;
         // Keeps the current direction when the popup fits, and otherwise flips. For example, when
         // dropping right, a parent at x=600 with width 400 and content 300 reaches 1300, which is
         // past a right edge of 1080, so the submenu opens left.
         if (this.lastDropDirection == 1) {
            if (parentListView.getWidth() + parentLocation[0] + contentWidth > displayFrame.right) {
               direction = 0;
            } else {
               direction = 1;
            }
         } else if (parentLocation[0] - contentWidth >= 0) {
            direction = 0;
         } else {
            direction = 1;
         }

         boolean showOnRight = direction == 1;

         this.lastDropDirection = direction;
         int verticalOffset;
         int horizontalOffset;
         // API 26 and above anchor directly on the item view with zero offsets. Older releases
         // compute the offset from the anchor to the item on screen, measured from right edges
         // when horizontal gravity is right (mask 7, value 5).
         if (Build.VERSION.SDK_INT >= 26) {
            popup.anchorView = parentItemView;
            verticalOffset = 0;
            horizontalOffset = 0;
         } else {
            int[] anchorLocation = new int[2];
            this.anchorView.getLocationOnScreen(anchorLocation);
            int[] itemLocation = new int[2];
            parentItemView.getLocationOnScreen(itemLocation);
            if ((this.absoluteGravity & 7) == 5) {
               anchorLocation[0] = this.anchorView.getWidth() + anchorLocation[0];
               itemLocation[0] = parentItemView.getWidth() + itemLocation[0];
            }

            horizontalOffset = itemLocation[0] - anchorLocation[0];
            verticalOffset = itemLocation[1] - anchorLocation[1];
         }

         // With right gravity, x is measured from the right edge, so opening right adds the
         // submenu width and opening left subtracts the item width. Left gravity mirrors this.
         if ((this.absoluteGravity & 5) == 5) {
            if (showOnRight) {
               horizontalOffset += contentWidth;
            } else {
               horizontalOffset -= parentItemView.getWidth();
            }
         } else if (showOnRight) {
            horizontalOffset += parentItemView.getWidth();
         } else {
            horizontalOffset -= contentWidth;
         }

         popup.horizontalOffset = horizontalOffset;
         popup.overlapAnchorSet = true;
         popup.overlapAnchor = true;
         popup.setVerticalOffset(verticalOffset);
      } else {
         if (this.hasHorizontalOffset) {
            popup.horizontalOffset = this.horizontalOffset;
         }

         if (this.hasVerticalOffset) {
            popup.setVerticalOffset(this.verticalOffset);
         }

         // The epicenter is copied so later changes to the shared Rect do not affect this popup.
         Rect epicenter = this.epicenter;
         popup.epicenterBounds = epicenter != null ? new Rect(epicenter) : null;
      }

      // The direction actually used is stored with the entry, so closing deeper menus can restore
      // it.
      showingPopups.add(new ResourcePair2(popup, menu, this.lastDropDirection));
      popup.show();
      ListPopupBase listView = popup.listView;
      listView.setOnKeyListener(this);
      // Only the root popup gets a title header, and only when showHeaderTitle is set and menu.m
      // is non-null. The popup is shown again after the header is added.
      if (parent == null && this.showHeaderTitle && menu.m != null) {
         View header = (FrameLayout) inflater.inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
         TextView title = (TextView) header.findViewById(android.R.id.title);
         header.setEnabled(false);
         title.setText(menu.m);
         listView.addHeaderView(header, null, false);
         popup.show();
      }

   }
}
