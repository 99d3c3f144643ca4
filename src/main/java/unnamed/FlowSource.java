/*
 * Returns a buffered flow that emits a snapshot of the owner's store, taken when collectFlow is
 * called rather than when collection begins.
 */
package unnamed;

public final class FlowSource extends ParcelWriter {
   public final FlowProvider holder;

   public FlowSource(FlowProvider holder) {
      this.holder = holder;
   }

   public final Object collectFlow(FlowCollector collector) {
      ValueSnapshot snapshot = ((FlowProviderImpl)this.holder).owner.store.snapshot();
      SingleValueFlow flow = new SingleValueFlow(1, snapshot);
      return new BufferedFlow(flow, 6);
   }
}
