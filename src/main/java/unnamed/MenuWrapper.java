/*
 * Implements the Android Menu interface over a MenuBuilder. Each call is forwarded to wrapped.
 * MenuItem results pass through the inherited getMenuItemWrapper before they are returned, while
 * SubMenu results come back as the wrapped menu gives them. clear, removeGroup and removeItem also
 * drop matching entries from the inherited menuItems collection before updating the wrapped menu,
 * keeping the two in step. The constructor rejects a null MenuBuilder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

// Wrapper for the framework's Menu interface.
public class MenuWrapper extends QrSegment implements Menu {
    public final MenuBuilder wrapped;

    public MenuWrapper(Context context, MenuBuilder object) {
        super(context);

        // A null MenuBuilder fails here, so every forwarding method below can use wrapped without
        // a check.
        if (object == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.wrapped = object;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem add(CharSequence title) {
        // The title-only add forwards to addItem with group, id and order all 0, the same defaults
        // that addSubMenu(CharSequence) passes.
        return this.getMenuItemWrapper(this.wrapped.addItem(0, 0, 0, title));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SubMenu addSubMenu(CharSequence title) {
        // Submenus, unlike items, are not passed through getMenuItemWrapper.
        return this.wrapped.addSubMenu(0, 0, 0, title);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem add(int titleRes) {
        // Resource-id adds go through the wrapped add rather than addItem, and the result is
        // wrapped in the same way.
        return this.getMenuItemWrapper(this.wrapped.add(titleRes));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SubMenu addSubMenu(int titleRes) {
        return this.wrapped.addSubMenu(titleRes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return this.getMenuItemWrapper(this.wrapped.addItem(groupId, itemId, order, title));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return this.wrapped.addSubMenu(groupId, itemId, order, title);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return this.getMenuItemWrapper(this.wrapped.add(groupId, itemId, order, titleRes));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return this.wrapped.addSubMenu(groupId, itemId, order, titleRes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
                                      Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // items stays null when the caller passes no output array, and the wrapped menu then
        // receives null too.
        MenuItem[] items = null;

        if (outSpecificItems != null) {
            items = new MenuItem[outSpecificItems.length];
        }

        // The wrapped menu fills the separate items array, never the caller's, so raw items do not
        // land in outSpecificItems.
        int result = this.wrapped.addIntentOptions(groupId, itemId, order, caller, specifics,
                intent, flags,
                items);

        // Each slot is wrapped in turn into the caller's array at the same index; for a three-slot
        // array, three entries are written, whatever the wrapped menu left in each.
        if (items != null) {
            int length = items.length;
            for (int i = 0; i < length; ++i) {
                outSpecificItems[i] = this.getMenuItemWrapper(items[i]);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        // The local collection is cleared only if it exists; the wrapped menu is cleared in either
        // case.
        if (this.menuItems != null) {
            ((ItemList) this.menuItems).clear();
        }
        this.wrapped.clear();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void close() {
        this.wrapped.close();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem findItem(int id) {
        // findItem and getItem both route their result through getMenuItemWrapper, so callers get
        // what it returns rather than the raw item.
        return this.getMenuItemWrapper(this.wrapped.findItem(id));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final MenuItem getItem(int index) {
        return this.getMenuItemWrapper(this.wrapped.getItem(index));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasVisibleItems() {
        return this.wrapped.hasVisibleItems();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isShortcutKey(int keyCode, KeyEvent event) {
        return this.wrapped.isShortcutKey(keyCode, event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean performIdentifierAction(int id, int flags) {
        return this.wrapped.performIdentifierAction(id, flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return this.wrapped.performShortcut(keyCode, event, flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeGroup(int groupId) {
        if (this.menuItems != null) {
            // size is re-read on each pass because removal shrinks the collection, and i-- after
            // removeAt rechecks the index the next entry moved into. For group ids [5, 5, 7],
            // removing group 5 removes index 0 twice and leaves [7].
            for (int i = 0; i < ((ItemList) this.menuItems).size; i++) {
                if (((MenuItemImpl) ((ItemList) this.menuItems).keyAt(i)).getGroupId() == groupId) {
                    ((ItemList) this.menuItems).removeAt(i);
                    i--;
                }
            }
        }
        // The wrapped menu is updated after the local collection, whether or not that collection
        // exists.
        this.wrapped.removeGroup(groupId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeItem(int id) {
        if (this.menuItems != null) {
            // Unlike removeGroup, only the first entry with this item id is dropped, and then the
            // loop stops.
            for (int i = 0; i < ((ItemList) this.menuItems).size; i++) {
                if (((MenuItemImpl) ((ItemList) this.menuItems).keyAt(i)).getItemId() == id) {
                    ((ItemList) this.menuItems).removeAt(i);
                    break;
                }
            }
        }
        this.wrapped.removeItem(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // Group state changes go straight to the wrapped menu and leave the local collection
        // untouched.
        this.wrapped.setGroupCheckable(group, checkable, exclusive);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setGroupEnabled(int group, boolean enabled) {
        this.wrapped.setGroupEnabled(group, enabled);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setGroupVisible(int group, boolean visible) {
        this.wrapped.setGroupVisible(group, visible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setQwertyMode(boolean isQwerty) {
        this.wrapped.setQwertyMode(isQwerty);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int size() {
        // The count comes from the wrapped menu, not from the local collection.
        return this.wrapped.size();
    }
}
