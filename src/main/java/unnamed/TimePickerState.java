/*
 * Holds a time picker's 24-hour flag, its selection as Compose state, and hour and minute
 * HistoryStacks seeded from validated values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class TimePickerState {
    public final boolean is24Hour;
    public final BundleState selection;
    public final HistoryStack hour;
    public final HistoryStack minute;

    public TimePickerState(int initialHour, int initialMinute, boolean is24Hour) {
        super();
        // Hour is checked before minute, so hour 24 with minute 60 throws the hour message; the
        // ranges apply whatever is24Hour is.
        if(initialHour >= 0 && initialHour < 24) {
            if(initialMinute >= 0 && initialMinute < 60) {
                this.is24Hour = is24Hour;
                this.selection = SnapshotStateKt.mutableStateOf$default(new PickerSelection(0), null, 2, null);
                this.hour = new HistoryStack(initialHour);
                this.minute = new HistoryStack(initialMinute);
                return;
            }

            throw new IllegalArgumentException("initialMinute should be in [0..59] range");
        }

        throw new IllegalArgumentException("initialHour should in [0..23] range");
    }

    public final void setSelection(int value) {
        // Each call stores a new PickerSelection; construction starts at 0.
        this.selection.setValue(new PickerSelection(value));
    }
}
