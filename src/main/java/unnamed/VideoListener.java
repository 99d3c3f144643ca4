/*
 * All four callbacks default to doing nothing, and NOOP is a shared NoOpVideoListener.
 */
package unnamed;

public interface VideoListener {
  NoOpVideoListener NOOP = new NoOpVideoListener();

  default void onStart() {}

  default void onStop() {}

  default void onComplete() {}

  default void onVideoSizeChanged(TimedSpeed radius) {}
}
