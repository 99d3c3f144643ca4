/*
 * Immutable holder for one long value that acts as an EventSink3.
 */
package unnamed;

public final class LongHolder5 implements EventSink3 {
   public final long value;

   public LongHolder5(long value) {
      this.value = value;
   }

   public final long getValue() {
      return this.value;
   }
}
