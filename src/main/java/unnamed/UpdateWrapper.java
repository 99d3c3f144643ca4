/*
 * Captures the arguments of one DatePickerContent.render call so the composer can run it again as
 * a restart lambda. invoke ignores the incoming changed value and renders again with the captured
 * fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class UpdateWrapper implements Function2 {
   public final Long startTime;
   public final long duration;
   public final int count;
   public final Function1 onStart;
   public final Function1 onEnd;
   public final DateFormatter config;
   public final IntRange range;
   public final DateFormatCache options;
   public final TimestampFilter state;
   public final PickerScope scope;
   public final FocusRequesterHandle callback;

   /**
    * The changed argument is accepted but not stored. The re-run below builds its flags from 1
    * alone.
    */
   public UpdateWrapper(Long startTime, long duration, int count, Function1 onStart, Function1 onEnd, DateFormatter config, IntRange range, DateFormatCache options, TimestampFilter state, PickerScope scope, FocusRequesterHandle callback, int changed) {
      this.startTime = startTime;
      this.duration = duration;
      this.count = count;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.config = config;
      this.range = range;
      this.options = options;
      this.state = state;
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Integer) changedArg).getClass();
      // Only bit 0 is set, the same force bit shouldExecute takes elsewhere in this code, before
      // updateChangedFlags adjusts it.
      int flags = ComposeFlags.updateChangedFlags(1);
      DatePickerContent.render(this.startTime, this.duration, this.count, this.onStart, this.onEnd, this.config, this.range, this.options, this.state, this.scope, this.callback, composer, flags);
      return Unit.INSTANCE;
   }
}
