/*
 * Function object that replays one call to ResourceReader.render with a captured name, two longs,
 * a Modifier and a TextStyleOverride. invoke reads its second argument without using it and casts
 * its first argument to a Composer. It sets the lowest bit of flags and passes them through
 * updateChangedFlags, while changedFlags goes to render as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeLambda implements Function2 {
   public final String name;
   public final long startTime;
   public final Modifier state;
   public final long endTime;
   public final TextStyleOverride params;
   public final int flags;
   public final int changedFlags;

   public RecomposeLambda(String name, long startTime, Modifier state, long endTime, TextStyleOverride params, int flags, int changedFlags) {
      this.name = name;
      this.startTime = startTime;
      this.state = state;
      this.endTime = endTime;
      this.params = params;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      int flags = this.flags;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      ResourceReader.render(this.name, this.startTime, this.state, this.endTime, this.params, (Composer)composer, updatedFlags, this.changedFlags);
      return Unit.INSTANCE;
   }
}
