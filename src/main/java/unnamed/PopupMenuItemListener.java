/*
 * Base for list-backed popup menus. It measures the widest adapter item up to a cap and routes
 * item clicks back to the owning menu. It gives fixed answers to the item-presenter calls and
 * leaves positioning and display to subclasses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupMenuItemListener implements ShowableListPopup, ItemPresenter, AdapterView.OnItemClickListener {
    public Rect epicenter;

    /**
     * Measures each item with unconstrained specs and returns the widest, or returns max as soon
     * as any item reaches it; an empty adapter gives 0. With widths 120, 300 and 180, a max of 250
     * returns 250 at the second item, and a max of 400 returns 300.
     */
    public static int measureMaxWidth(ListAdapter adapter, Context context, int max) {
        View view = null;
        int width = 0;
        int maxWidth = View.MeasureSpec.makeMeasureSpec(0, 0);
        int maxHeight = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int lastType = 0;
        FrameLayout parent = null;

        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);

            // A view may only be reused for an item of the same type, so the cached view is
            // dropped whenever the type changes.
            if (type != lastType) {
                lastType = type;
                view = null;
            }

            // The parent is created lazily, so an empty adapter never allocates one.
            if (parent == null) {
                parent = new FrameLayout(context);
            }

            view = adapter.getView(i, view, parent);
            view.measure(maxWidth, maxHeight);

            int itemWidth = view.getMeasuredWidth();

            if (itemWidth >= max) {
                return max;
            }

            if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    @Override
    public final boolean collapseItem(Item item) {
        return false;
    }

    @Override
    public final boolean expandItem(Item item) {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }


    public abstract void setMenu(MenuBuilder menuBuilder);

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean force);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setModal(boolean modal);

    public abstract void setGravity(int gravity);
    @Override
    public void onItemClick(AdapterView parent, View unused, int position, long unused2) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuBuilder menu;

        // Header or footer views wrap the menu adapter, so the menu is read from the wrapped
        // adapter. Any other adapter must itself be a MenuListAdapter, or the cast throws.
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            menu = ((MenuListAdapter) headerAdapter.getWrappedAdapter()).menu;
        } else {
            menu = ((MenuListAdapter) adapter).menu;
        }

        MenuItem menuItem = (MenuItem) adapter.getItem(position);
        // Cascading popups pass 4 and all others pass 0.
        menu.performItemAction(menuItem, this, !(this instanceof CascadingPopup) ? 0 : 4);
    }

}
