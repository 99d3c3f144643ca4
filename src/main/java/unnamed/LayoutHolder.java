/*
 * A SourceEvent carrying one ScanPayload, set at construction and returned by getScope.
 */
package unnamed;

public final class LayoutHolder implements SourceEvent {
   public final ScanPayload scope;

   public LayoutHolder(ScanPayload scope) {
      this.scope = scope;
   }

   public final ScanPayload getScope() {
      return this.scope;
   }
}
