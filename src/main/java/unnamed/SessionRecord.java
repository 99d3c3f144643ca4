/*
 * Describes a record with a source, title, dates, status, locations, items and details. From these
 * it derives a timestamp, a shared flag and a count of days.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.List;

public interface SessionRecord {
    public Airline getSource();

    public String getTitle();

    public long getDuration();

    public long getId();

    public LocalDate getDate();

    public FlightStatus getStatus();

    public FlightPartInfo getLocation();

    public FlightPartInfo getArrivalLocation();

    public MatchHeader getTimestampRecord();

    /**
     * Returns null when there is no timestamp record.
     */
    public default Long getTimestamp() {
        MatchHeader h = this.getTimestampRecord();
        return h != null ? h.id : null;
    }

    public List getItems();

    public FlightTimelinesInfo getDetails();

    /**
     * Implementers must be MatchRecord, or this cast throws. A record counts as shared when it was
     * added by anyone other than Clock.ByAirFriend.
     */
    public default boolean isShared() {
        return ((MatchRecord) this).addedBy != Clock.ByAirFriend;
    }

    /**
     * Returns 0 when either effective time is null; both locations themselves must be non-null.
     */
    default int getDurationDays() {
        ZonedDateTime start = this.getLocation().getEffectiveTime();
        if (start != null) {
            ZonedDateTime end = this.getArrivalLocation().getEffectiveTime();
            if (end != null) {
                return UiHelpers.daysBetween(start, end).getCount();
            }
        }
        return 0;
    }
}
