/*
 * Relays child add and remove events to the listener held in the layout's r field and skips the
 * relay when that field is null. Removal also calls layout.j(2) first, even when no listener is
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Forwards child hierarchy changes to the layout's own listener; on removal the
 * layout is notified first.
 */
public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout i) {
        this.layout = i;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // The field is read on each event, so a listener set after construction is still reached.
        ViewGroup.OnHierarchyChangeListener listener = this.layout.r;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        layout.j(2);

        ViewGroup.OnHierarchyChangeListener listener = layout.r;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
