/*
 * Dialog click handler that forwards a title, category, note and start and end dates, all fixed at
 * construction, to the host's applySchedule. The dialog and the clicked button index are ignored,
 * so every button this listener is attached to triggers the same call.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public final class ScheduleClickListener implements DialogInterface.OnClickListener {
    public final ViewUpdateOwner host;
    public final String title;
    public final AuthContext category;
    public final String note;
    public final Date startDate;
    public final Date endDate;

    public ScheduleClickListener(ViewUpdateOwner host, String title, AuthContext category, String note,
                                 Date startDate, Date endDate) {
        this.host = host;
        this.title = title;
        this.category = category;
        this.note = note;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Date date = this.startDate;
        Date date2 = this.endDate;
        this.host.applySchedule(this.title, this.category, this.note, date, date2);
    }
}
