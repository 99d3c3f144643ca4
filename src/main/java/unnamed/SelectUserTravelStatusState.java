/*
 * Screen view state made of a toolbar state and a list of items. Equality, hashing and the string
 * form are all based on these two fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectUserTravelStatusState implements ScreenViewState {
    public final Toolbar2 toolbar;
    public final ArrayList items;

    public SelectUserTravelStatusState(Toolbar2 toolbarViewState, ArrayList items) {
        this.toolbar = toolbarViewState;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectUserTravelStatusState) {
                SelectUserTravelStatusState selectUserTravelStatusState = (SelectUserTravelStatusState) other;
                // Equal only when both the toolbar and the items are equal; ArrayList equality
                // compares the elements in order.
                if (toolbar.equals(selectUserTravelStatusState.toolbar) && items.equals(selectUserTravelStatusState.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the toolbar hash plus the items hash; a toolbar hash of
        // 2 and an items hash of 5 give 67.
        return this.items.hashCode() + (this.toolbar.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text names the type SelectUserTravelStatusViewState rather than the class's own
        // name.
        return "SelectUserTravelStatusViewState(toolbar=" + toolbar + ", items=" + items + ")";
    }
}
