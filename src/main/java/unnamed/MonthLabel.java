/*
 * Calendar item for one month number. It equals another MonthLabel exactly when the months match,
 * with a hash and a readable string form to match.
 */
package unnamed;

public final class MonthLabel implements CalendarItem {
   public final int month;

   public MonthLabel(int month) {
      this.month = month;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MonthLabel)) {
         return false;
      } else {
         MonthLabel label = (MonthLabel)other;
         // Only month is compared, so two instances built with 3 are equal.
         return this.month == label.month;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the month itself, so 3 hashes to 3, which stays consistent with
      // equals.
      return Integer.hashCode(this.month);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MonthLabel(month=");
      builder.append(this.month);
      builder.append(")");
      return builder.toString();
   }
}
