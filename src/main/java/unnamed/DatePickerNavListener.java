/*
 * A single click listener with three behaviours chosen by mode. Modes 0 and 1 move a calendar's
 * list one item forward or back from its visible range, and mode 2 reports a prebuilt menu item to
 * a toolbar's window callback. The target and data fields hold different types in each mode, so
 * each branch casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DatePickerNavListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public DatePickerNavListener(CalendarController calendar, com.google.android.material.datepicker.e monthsPagerAdapter, int mode) {
        this.mode = mode;
        this.target = calendar;
        this.data = monthsPagerAdapter;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                CalendarController calendar = (CalendarController)target;
                // Mode 0 starts from the first visible position and passes the next one to d. If
                // position 5 is the first visible, d(6) is the result that gets scrolled to.
                int firstVisiblePos = ((LinearLayoutManager) calendar.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                com.google.android.material.datepicker.e monthsPagerAdapter = (com.google.android.material.datepicker.e)data;
                monthsPagerAdapter.l = 2;
                calendar.scrollToMonth(monthsPagerAdapter.d(firstVisiblePos + 1));
                break;
            case 1:
                calendar = (CalendarController)target;
                // Mode 1 mirrors this from the last visible position minus one, so if position 8
                // is the last visible, d(7) is used.
                int lastVisiblePos = ((LinearLayoutManager) calendar.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                monthsPagerAdapter = (com.google.android.material.datepicker.e)data;
                monthsPagerAdapter.l = 1;
                calendar.scrollToMonth(monthsPagerAdapter.d(lastVisiblePos - 1));
                break;
            default:
                ToolbarMenuWrapper toolbar = (ToolbarMenuWrapper) target;
                Window.Callback callback = toolbar.windowCallback;
                // The item is dispatched only when a callback exists and menuPrepared is set;
                // otherwise the click does nothing.
                if (callback != null && toolbar.menuPrepared) {
                    callback.onMenuItemSelected(0, (MenuItemImpl) data);
                    break;
                }
        }
    }

    /**
     * Builds the menu item once, titled with the toolbar's title and using its view's context, so
     * every click reports the same object.
     */
    public DatePickerNavListener(ToolbarMenuWrapper toolbar) {
        mode = 2;
        target = toolbar;
        Context context = toolbar.toolbarView.getContext();
        CharSequence title = toolbar.title;
        MenuItemImpl clearButton = new MenuItemImpl();
        // KeyEvent.META_CTRL_ON
        clearButton.shortcutNumericModifiers = 4096;
        clearButton.shortcutAlphabeticModifiers = 4096;
        clearButton.iconTintList = null;
        clearButton.iconTintMode = null;
        clearButton.hasIconTint = false;
        clearButton.hasIconTintMode = false;
        clearButton.flags = 16;
        clearButton.context = context;
        clearButton.title = title;
        data = clearButton;
    }


}
