/*
 * Routes a list item click to one of three targets chosen by kind: a drop-down popup, an
 * auto-complete field or a SearchView. For the popup, it selects the row, forwards a click to the
 * list's own listener and closes the popup. For the auto-complete field, it writes the chosen
 * item's text, then notifies the field's listener with the clicked row or the popup's selection,
 * and dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public DropDownItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                DropDownPopup dropDownPopup = (DropDownPopup) this.target;
                AdapterView adapterView2 = dropDownPopup.listView;
                adapterView2.setSelection(i);
                // performItemClick is forwarded only when the list has a listener to receive it.
                // The popup is dismissed either way.
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i, dropDownPopup.adapter.getItemId(i));
                }
                dropDownPopup.dismiss();
                break;
            case 1:
                AutoCompleteField autoCompleteField = (AutoCompleteField) this.target;
                PopupController popupController = autoCompleteField.popup;
                // A negative position means no row was clicked directly, so the item comes from
                // the popup's current selection, or null when the popup is hidden.
                autoCompleteField.setText(AutoCompleteField.convertSelection(autoCompleteField, i < 0 ? !popupController.popupWindow.isShowing() ? null : popupController.listView.getSelectedItem() : autoCompleteField.getAdapter().getItem(i)), false);
                AdapterView.OnItemClickListener onItemClickListener = autoCompleteField.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no view or a negative position, the listener gets the popup's selection
                    // instead. A hidden popup yields null, -1 and Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = !popupController.popupWindow.isShowing() ? null : popupController.listView.getSelectedView();
                        i = !popupController.popupWindow.isShowing() ? -1 : popupController.listView.getSelectedItemPosition();
                        j = !popupController.popupWindow.isShowing() ? Long.MIN_VALUE : popupController.listView.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(popupController.listView, view, i, j);
                }
                popupController.dismiss();
                break;
            // Every kind other than 0 and 1 passes only the position to the SearchView.
            default:
                ((SearchView) this.target).onItemClicked(i);
                break;
        }
    }
}
