/*
 * Tags a single CallResult as its source.
 */
package unnamed;

public final class SourceRef implements Tagged3 {
   public final CallResult source;

   public SourceRef(CallResult source) {
      this.source = source;
   }

   public final CallResult getSource() {
      return this.source;
   }
}
