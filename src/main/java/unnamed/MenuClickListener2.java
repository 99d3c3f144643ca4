/*
 * Menu click listener with two modes, picked by the constructor. In kind 0 it calls a reflected
 * method on receiver. In kind 1 it maps the item through an ItemMapper and forwards the result to
 * another listener. For kind 0, the public delegate and receiver fields must be set before the
 * first click.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickListener2 implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter types for a method that takes one MenuItem.
     */
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public final int kind;
    public Object delegate;
    public Object receiver;

    public MenuClickListener2() {
        this.kind = 0;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (this.kind != 0) {
            return ((MenuItem.OnMenuItemClickListener) this.receiver).onMenuItemClick(((ItemMapper) this.delegate).map(menuItem));
        }
        Object obj = this.receiver;
        Method method = (Method) this.delegate;
        try {
            // A boolean return decides whether the click is consumed; any other return type counts
            // as consumed.
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(obj, menuItem)).booleanValue();
            }
            method.invoke(obj, menuItem);
            return true;
        } catch (Exception e) {
            // Reflection failures, including exceptions thrown by the target method, are rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    public MenuClickListener2(ItemMapper itemMapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = 1;
        this.delegate = itemMapper;
        this.receiver = onMenuItemClickListener;
    }
}
