/*
 * Static helpers that set and read an AbsListView's selected-child-view-enabled flag by calling
 * the view's own methods.
 */
package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewHelper {
    public static void setSelectedChildViewEnabled(AbsListView view, boolean enabled) {
        view.setSelectedChildViewEnabled(enabled);
    }

    public static boolean getSelectedChildViewEnabled(AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }
}
