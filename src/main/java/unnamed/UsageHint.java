/*
 * Three usage hints, each tied to a fixed number 0, 1 or 2 that getValue returns.
 */
package unnamed;

public enum UsageHint implements NumberedValue {
   UNSPECIFIED(0),
   MUST_USE(1),
   EXPLICITLY_IGNORABLE(2);

   public final int value;

   private UsageHint(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
