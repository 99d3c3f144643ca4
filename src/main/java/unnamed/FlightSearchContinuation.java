/*
 * Continuation for RegionSelector.combineRegions. On resumption it records the result and calls
 * combineRegions again, passing null arguments and itself.
 */
package unnamed;

public final class FlightSearchContinuation extends f84 {
   public RegionInput regionInput;
   public RegionCache regionCache;
   public Object result;
   public int label;
   public final RegionSelector selector;

   public FlightSearchContinuation(RegionSelector selector, f84 completion) {
      super(completion);
      this.selector = selector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's sign bit before re-entering; regionInput and regionCache are not touched in
      // this class.
      this.label |= Integer.MIN_VALUE;
      return this.selector.combineRegions(null, null, null, this);
   }
}
