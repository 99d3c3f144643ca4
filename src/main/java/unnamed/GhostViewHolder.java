/*
 * FrameLayout kept in a host ViewGroup's overlay to hold child views. It accepts new children only
 * while attached and removes itself from the host once its last child goes. collectAncestors is a
 * standalone helper that lists a view's ancestor chain.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.appsflyer.R;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {
    public static final int DEFAULT_VALUE;
    public boolean attached;
    public ViewGroup host;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onViewAdded(View view) {
        // Adding a child while attached is false throws IllegalStateException before the view is
        // added.
        if (!this.attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(view);
    }

    @Override
    public final void onViewRemoved(View view) {
        ViewGroup viewGroup = this.host;
        super.onViewRemoved(view);
        // During this callback the removed view may still be counted. A single remaining child
        // equal to view is therefore treated as empty, the same as a count of zero.
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            // Clears the holder tag on host and removes this holder from the host overlay. Marking
            // it detached afterwards makes any later addition throw.
            viewGroup.setTag(R.id.ghost_view_holder, null);
            viewGroup.getOverlay().remove(this);
            this.attached = false;
        }
    }

    public GhostViewHolder(Context context) {
        super(context);
    }

    /**
     * Recurses to the topmost ViewGroup parent before adding, so the list runs from the root down
     * to view, e.g. root, parent, view. The walk stops at the first parent that is not a
     * ViewGroup.
     */
    public static void collectAncestors(View view, ArrayList arrayList) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, arrayList);
        }
        arrayList.add(view);
    }
}
