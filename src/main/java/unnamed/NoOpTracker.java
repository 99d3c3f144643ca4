/*
 * Implements SerializableMarker without adding members, fields or behavior of its own.
 */
package unnamed;

public final class NoOpTracker implements SerializableMarker {
   public NoOpTracker() {
      super();
   }
}
