package unnamed;

/**
 * Shared fixed time range.
 */
public final class DurationProvider2 implements TimeRange {

   public static final DurationProvider2 INSTANCE = new DurationProvider2();
   public static final long startValue = Colors.base;
   public static final long endValue = Colors.accent;


   @Override
   public final long getStartMillis() {
      // Returns endValue as the start; the end method likewise returns startValue.
      return endValue;
   }

   @Override
   public final long getEndMillis() {
      return startValue;
   }
}
