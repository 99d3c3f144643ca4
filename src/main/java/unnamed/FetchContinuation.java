/*
 * Holds the suspended progress of Fetcher.fetch between resumptions: saved locals in L$0 to L$3,
 * the resumption result and the label.
 */
package unnamed;

import android.content.Context;

public final class FetchContinuation extends ThrowingCallback {
   public Context L$0;
   public FetchRequest L$1;
   public String L$2;
   public ResourceLock L$3;
   public Object result;
   public int label;
   public final Fetcher outer;

   public FetchContinuation(Fetcher outer, ThrowingCallback completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the sign bit of label is set, then fetch is re-entered with null
      // arguments and takes its state from this object.
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetch(null, null, null, this);
   }
}
