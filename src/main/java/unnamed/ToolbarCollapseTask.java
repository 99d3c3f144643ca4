/*
 * Runnable that carries a toolbar and a mode. Mode 0 collapses the action view of the presenter's
 * expanded item when both exist; any other mode calls the toolbar's m method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(Toolbar toolbar, int i) {
        this.mode = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ToolbarMenuPresenter menuPresenter = toolbar.A0;
                // Either link may be null, and then there is nothing to collapse.
                Item item = menuPresenter == null ? null : menuPresenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            default:
                toolbar.m();
        }
    }
}
