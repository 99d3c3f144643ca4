/*
 * Event that carries one CallResult, exposed as its source.
 */
package unnamed;

public final class SourceHolder implements LoadResultEvent {
   public final CallResult source;

   public SourceHolder(CallResult source) {
      this.source = source;
   }

   public final CallResult getSource() {
      return this.source;
   }
}
