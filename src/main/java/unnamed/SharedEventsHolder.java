/*
 * Both fields refer to one buffer from SharedFlows.create, built with DROP_OLDEST as its overflow
 * mode.
 */
package unnamed;

public final class SharedEventsHolder {
   public final RingBuffer mutableEvents;
   public final RingBuffer events;

   public SharedEventsHolder() {
      RingBuffer buffer = SharedFlows.create(0, 100, BufferOverflowMode.DROP_OLDEST, 1);
      this.mutableEvents = buffer;
      this.events = buffer;
   }
}
