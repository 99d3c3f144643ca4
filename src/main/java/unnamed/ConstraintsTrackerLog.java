/*
 * Calls LogTags.withPrefix with the WorkConstraintsTracker prefix once, when the class first
 * loads.
 */
package unnamed;

public abstract class ConstraintsTrackerLog {
   public static final int UNSET = 0;

   static {
      LogTags.withPrefix("WorkConstraintsTracker");
   }
}
