/*
 * Clock contract that adds a scale, a tick count and a method that scales local tick values.
 */
package unnamed;

public interface ClockSource extends DelayedClock {

  int getScale();

  long getTicks();

  long scaleTicks(long localTicks);

}
