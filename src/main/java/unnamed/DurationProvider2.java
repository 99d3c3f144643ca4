/*
 * Shared time range whose start and end are fixed longs, copied from Colors.base and Colors.accent
 * when the class loads.
 */
package unnamed;

public final class DurationProvider2 implements TimeRange {

   public static final DurationProvider2 INSTANCE = new DurationProvider2();
   public static final long startValue = Colors.base;
   public static final long endValue = Colors.accent;


   @Override
   public final long getStartMillis() {
      return startValue;
   }

   @Override
   public final long getEndMillis() {
      return endValue;
   }
}
