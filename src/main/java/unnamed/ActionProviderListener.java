/*
 * Relays action-provider visibility changes to a menu: once a holder is set, each change marks the
 * holder's menu visible items stale and calls onItemsChanged(true).
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderListener implements ActionProvider.VisibilityListener {
    public MultiTypeHandler holder;
    public final ActionProvider provider;

    public ActionProviderListener(MenuItemWrapper context, ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        MultiTypeHandler handler = this.holder;
        // With no holder set, the visibility change is dropped.
        if (handler != null) {
            MenuBuilder menuBuilder = ((Item) handler.delegate).menu;
            menuBuilder.visibleItemsStale = true;
            menuBuilder.onItemsChanged(true);
        }
    }
}
