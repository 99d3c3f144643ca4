/*
 * Adapter that lists menu items from MenuBuilder: all visible items when showAllItems is set,
 * otherwise only non-action items. getCount and getItem shift indices around hiddenPosition, so
 * updateHiddenPosition must run whenever the menu changes. The constructor and
 * notifyDataSetChanged both call it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Menu list adapter that leaves out the expanded item. hiddenPosition is that item's index in
 * the list the adapter shows, or -1 when none is hidden.
 */
public final class MenuItemAdapter extends BaseAdapter {
    public final int itemLayoutResId;
    public final LayoutInflater inflater;
    public final boolean showAllItems;
    public final MenuBuilder menuBuilder;
    public int hiddenPosition = -1;
    public boolean forceShowIcon;

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public MenuItemAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z, int i) {
        this.showAllItems = z;
        this.inflater = layoutInflater;
        this.menuBuilder = menuBuilder;
        this.itemLayoutResId = i;
        updateHiddenPosition();
    }

    public final void updateHiddenPosition() {
        MenuBuilder menuBuilder = this.menuBuilder;
        Item item = menuBuilder.expandedItem;
        if (item != null) {
            ArrayList arrayList;
            if (this.showAllItems) {
                // visibleItems is read only after refreshItems, here and in getItem and getCount.
                menuBuilder.refreshItems();
                arrayList = menuBuilder.visibleItems;
            } else {
                arrayList = menuBuilder.getNonActionItems();
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Identity match. If the expanded item is not among the shown items, the index
                // falls through to -1.
                if (((Item) arrayList.get(i)) == item) {
                    this.hiddenPosition = i;
                    return;
                }
            }
        }
        this.hiddenPosition = -1;
    }

    @Override
    public final Item getItem(int i) {
        int i2;
        ArrayList items;
        if (this.showAllItems) {
            MenuBuilder menuBuilder2 = this.menuBuilder;
            menuBuilder2.refreshItems();
            items = menuBuilder2.visibleItems;
        } else {
            items = this.menuBuilder.getNonActionItems();
        }
        i2 = this.hiddenPosition;
        // Positions at or after the hidden one move up by one. With hiddenPosition 2, position 1
        // returns items[1] and position 2 returns items[3].
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (Item) items.get(i);
    }

    @Override
    public final int getCount() {
        int i;
        ArrayList items;
        if (this.showAllItems) {
            MenuBuilder menuBuilder2 = this.menuBuilder;
            menuBuilder2.refreshItems();
            items = menuBuilder2.visibleItems;
        } else {
            items = this.menuBuilder.getNonActionItems();
        }
        i = this.hiddenPosition;
        // One fewer row is reported while an item is hidden.
        if (i < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        // Reuses the recycled view when given; otherwise inflates the item layout without
        // attaching it to the parent.
        if (view == null) {
            view2 = this.inflater.inflate(this.itemLayoutResId, viewGroup, false);
        }
        int i2 = getItem(i).groupId;
        int i3 = i - 1;
        // Group of the previous row. The first row compares against its own group, so it never
        // gets a divider.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view2;
        // A divider shows only when the menu enables dividers and the group id differs from the
        // previous row's.
        listMenuItemView.setGroupDividerEnabled(this.menuBuilder.shouldShowDividers() && i2 != i4);
        // The same view is cast to both ListMenuItemView and MenuItemView, so the inflated layout
        // must be both.
        MenuItemView menuItemView = (MenuItemView) view2;
        // Only a true value is pushed to the view; when the flag is false, the view's current
        // setting is left as it is.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.bind(getItem(i));
        return view2;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the hidden index before the base class notifies observers, so counts read
        // during the refresh use the new index.
        updateHiddenPosition();
        super.notifyDataSetChanged();
    }
}
