/*
 * A view finder that prefers its parent finder and falls back to the fragment host. findView asks
 * the parent whenever the parent reports a view, and otherwise calls the host's onFindViewById.
 * hasView is true if either source has one.
 */
package unnamed;

import android.view.View;

public final class FragmentHostViewFinder extends ContainerViewFinder {
    public final androidx.fragment.app.i host;
    public final ContainerViewFinder parent;

    public FragmentHostViewFinder(androidx.fragment.app.i host, ContainerViewFinder viewFinder) {
        this.host = host;
        this.parent = viewFinder;
    }

    @Override
    public final View findView(int viewId) {
        ContainerViewFinder parent = this.parent;
        if (parent.hasView()) {
            return parent.findView(viewId);
        }
        return this.host.onFindViewById(viewId);
    }

    @Override
    public final boolean hasView() {
        return this.parent.hasView() || this.host.onHasView();
    }
}
