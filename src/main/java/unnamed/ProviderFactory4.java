/*
 * Zero-argument function whose invoke builds a new result from the stored source on each call.
 * Mode 0 wraps the source in a ProviderHolder. Any other mode passes the source and its current
 * getState() to ProviderUtils.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Provider factories: creates a holder or a state-based value, selected by mode
public final class ProviderFactory4 implements Function0 {
   public final int mode;
   public final ProviderBase source;
   public ProviderFactory4(ProviderBase source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return new ProviderHolder(this.source);
         default:
            ProviderState state = this.source;
            return ProviderUtils.create(state, state.getState());
      }
   }
}
