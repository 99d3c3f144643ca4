/*
 * Selection listener shared by two owners: kind 0 treats target as a ListPopupWindow, and any
 * other kind as a SearchView. onNothingSelected does nothing for either.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectionListener(Object obj, int i) {
        kind = i;
        target = obj;
    }

    private final void onNothingSelectedInPopup(AdapterView adapterView) {}

    private final void onNothingSelectedInSearchView(AdapterView adapterView) {}

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int kind = this.kind;
        if (kind == 0) {
            // Position -1 means no item, so the hidden selection is restored only for a real
            // position and only when the drop-down list exists.
            if (i != -1) {
                ListPopupWindow popupWindow = (ListPopupWindow) target;
                DropDownListView dropDownList = popupWindow.mDropDownList;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(false);
                }
            }
        } else {
            ((SearchView) target).onItemSelected(i);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int i = kind;
    }
}
