/*
 * Exposes all seven DayOfWeek constants, Monday through Sunday, wrapped in an EnumEntriesList.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final EnumEntriesList weekDays;

    static {
        DayOfWeek[] values = DayOfWeek.values();
        weekDays = new EnumEntriesList(values);
    }

}
