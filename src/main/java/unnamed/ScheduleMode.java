/*
 * Two scheduling modes: a fixed period or a fixed delay.
 */
package unnamed;

public enum ScheduleMode {
   FIXED_PERIOD,
   FIXED_DELAY;

   private ScheduleMode() {
   }
}
