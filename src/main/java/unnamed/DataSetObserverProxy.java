/*
 * Forwards adapter data-set notifications to one of two owners, chosen by kind. Kind 0 targets a
 * FilterableAdapter, and any other value targets a DropdownPopup. The owner is cast on each
 * callback, so kind and owner type must match or a ClassCastException follows.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DataSetObserverProxy extends DataSetObserver {
    public final int kind;
    public final Object owner;

    public DataSetObserverProxy(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                FilterableAdapter filterableAdapter = (FilterableAdapter) this.owner;
                // The flag is set before notifying, so anything reached through
                // notifyDataSetChanged already reads true. onInvalidated resets it to false the
                // same way.
                filterableAdapter.dataChanged = true;
                filterableAdapter.notifyDataSetChanged();
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.owner;
                // Only a showing popup is refreshed. Changes that arrive while it is hidden are
                // dropped.
                if (dropdownPopup.popupWindow.isShowing()) {
                    dropdownPopup.updatePopup();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                FilterableAdapter filterableAdapter = (FilterableAdapter) this.owner;
                filterableAdapter.dataChanged = false;
                filterableAdapter.notifyDataSetInvalidated();
                return;
            default:
                ((DropdownPopup) this.owner).dismiss();
                return;
        }
    }
}
