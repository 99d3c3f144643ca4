/*
 * An immutable pair of a SubscriptionPeriodUnit and a count. Two periods are equal when both
 * fields match.
 */
package unnamed;

public final class SubscriptionPeriod {
   public final SubscriptionPeriodUnit unit;
   public final int value;

   public SubscriptionPeriod(SubscriptionPeriodUnit unit, int value) {
      super();
      this.unit = unit;
      this.value = value;
   }

   public final SubscriptionPeriodUnit getUnit() {
      return this.unit;
   }

   public final int getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionPeriod)) {
         return false;
      } else {
         SubscriptionPeriod period = (SubscriptionPeriod) other;
         // The units are compared by reference, not through equals.
         if (this.unit != period.unit) {
            return false;
         } else {
            return this.value == period.value;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so a unit hash h with value 3 gives h * 31 + 3. A
      // null unit throws NullPointerException here.
      return this.unit.hashCode() * 31 + Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "SubscriptionPeriod(unit=" + this.unit + ", value=" + this.value + ")";
   }
}
