/*
 * Clock contract reporting elapsed time, scheduling an event at a time, and running state.
 */
package unnamed;

public interface DelayedClock {
   long elapsed();

   ScheduledEvent scheduleAt(long time);

   boolean isRunning();
}
