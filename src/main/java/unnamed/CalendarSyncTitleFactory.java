package unnamed;

import com.norraren.android.R;

public final class CalendarSyncTitleFactory {
    public static Toolbar create() {
        // The toolbar shows only the calendar selection title string resource.
        return new Toolbar(new StringResource(R.string.calendar_sync_select_calendar_title));
    }
}
