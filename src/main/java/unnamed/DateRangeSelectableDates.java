/*
 * Accepts a millisecond timestamp when its calendar day, in the default time zone that
 * Calendar.getInstance uses, is on or after minDate and on or before maxDate. A null bound leaves
 * that side open, and two null bounds accept everything.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Calendar;

public final class DateRangeSelectableDates implements TimestampFilter {
   public final Calendar calendar;
   public final DateBounds range;

   public DateRangeSelectableDates(DateBounds range) {
      this.range = range;
      this.calendar = Calendar.getInstance();
   }

   @Override
   public final boolean accept(long timeMs) {
      DateBounds bounds = this.range;
      if(bounds.minDate == null && bounds.maxDate == null) {
         return true;
      }
      // The same Calendar is reused and reset to the new time on each call.
      Calendar calendar = this.calendar;
      calendar.setTimeInMillis(timeMs);
      LocalDate date;
      boolean afterMin;
      // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from zero, hence
      // the + 1. A date equal to a bound passes.
      if(bounds.minDate != null && !(date = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5))).isAfter(bounds.minDate) && !date.isEqual(bounds.minDate)) {
         afterMin = false;
      } else {
         afterMin = true;
      }

      LocalDate endDate;
      boolean beforeMax;
      if(bounds.maxDate != null && !(endDate = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5))).isBefore(bounds.maxDate) && !endDate.isEqual(bounds.maxDate)) {
         beforeMax = false;
      } else {
         beforeMax = true;
      }

      return afterMin && beforeMax;
   }
}
