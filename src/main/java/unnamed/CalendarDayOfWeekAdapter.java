/*
 * Supplies one view per weekday, ordered to start on firstDayOfWeek and wrapping past the end of
 * the week. getItem and getView share the same offset arithmetic, and getView writes into the
 * shared calendar field before reading display names from it.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.appsflyer.R;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarDayOfWeekAdapter extends BaseAdapter {
    /**
     * Calendar.NARROW_FORMAT on API 26 and later, Calendar.SHORT before that.
     */
    public static final int displayStyle;
    public final Calendar calendar = CalendarFactory.getInstance(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, so this is the week length used for wrapping.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    static {
        displayStyle = 26 <= Build.VERSION.SDK_INT ? 4 : 1;
    }

    public CalendarDayOfWeekAdapter() {
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= this.daysInWeek) {
            return null;
        }
        // Example: with firstDayOfWeek 2 and 7 days, position 6 gives 8, which wraps to 1.
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        // Mutates the shared calendar, so display names are read right after setting the weekday.
        this.calendar.set(7, i2);
        textView.setText(this.calendar.getDisplayName(7, displayStyle, textView.getResources().getConfiguration().locale));
        String string = viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header);
        Object[] objArr = new Object[1];
        // The content description uses the long name in the default locale, unlike the visible
        // label.
        objArr[0] = this.calendar.getDisplayName(7, 2, Locale.getDefault());
        textView.setContentDescription(String.format(string, objArr));
        return textView;
    }

    public CalendarDayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
