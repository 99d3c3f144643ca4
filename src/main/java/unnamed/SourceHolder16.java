/*
 * Holds one EventSource2, given at construction, in a final field.
 */
package unnamed;

public final class SourceHolder16 {
   public final EventSource2 source;

   public SourceHolder16(EventSource2 source) {
      this.source = source;
   }
}
