/*
 * Builds the toolbar state for the calendar-selection screen, titled from a string resource rather
 * than from literal text.
 */
package unnamed;

import com.norraren.android.R;

import ru.obletro.uikit.TextSource;

public final class CalendarSyncTitleFactory {
    public static ToolbarState create() {
        return new ToolbarState(new TextSource.ResourceIdSource(R.string.calendar_sync_select_calendar_title));
    }
}
