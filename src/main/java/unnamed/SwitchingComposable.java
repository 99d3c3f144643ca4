/*
 * Function2 that runs one of two ReviewCardComponents composables again with the stored state,
 * callback and options: mode 0 calls CheckIcon, and any other mode calls ItemContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposable implements Function2 {
	public final int mode;
	public final Flight3 state;
	public final Function1 callback;
	public final ChainableElement options;
	public final int changed;

	public SwitchingComposable(Flight3 state, Function1 callback, ChainableElement options, int changed, int mode) {
		this.mode = mode;
		this.state = state;
		this.callback = callback;
		this.options = options;
		this.changed = changed;
	}

	public final Object invoke(Object first, Object second) {
		int mode = this.mode;
		Composer composer = (Composer)first;
		((Integer)second).getClass();
		switch(mode) {
      case 0: {
         // Both branches set the lowest bit of changed before spreadBits, so the flags passed on
         // always derive from changed | 1.
         int flags = ArrayUtils.spreadBits(this.changed | 1);
         ReviewCardComponents.CheckIcon(this.state, this.callback, this.options, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = ArrayUtils.spreadBits(this.changed | 1);
         ReviewCardComponents.ItemContent(this.state, this.callback, this.options, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
