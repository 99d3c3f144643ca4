/*
 * Combines FloatConsumer and EventSink, and gives both accept and onRenderEvent empty default
 * bodies.
 */
package unnamed;

public interface TimedListener extends FloatConsumer, EventSink {
   @Override
   default void accept(long value) {
   }

   default void onRenderEvent(Timeline2 timeline) {
   }
}
