/*
 * Adapts a two-argument composable lambda so it runs under a Compose restart check. invoke reads
 * the changed bits and asks the composer whether the body must execute. It then either calls the
 * wrapped content with a changed value of 0 or skips to the end of the group. key picks a switch
 * branch, but all three branches do the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {
   public final int key;
   public final Function2 content;

   public ComposableWrapper(Function2 content, int key) {
      this.key = key;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int key = this.key;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch(key) {
      case 0: {
         // The low two bits equal 2 only when nothing changed and the caller allows skipping. For
         // example, changed = 2 gives shouldRun false, while 0, 1 or 3 give true. Bit 0 is passed
         // as the force flag.
         boolean shouldRun = (changed & 3) != 2;
         int forceBit = changed & 1;
         Composer composerImpl = (Composer) composer;
         if (composerImpl.shouldExecute(shouldRun, forceBit)) {
            Integer zero = 0;
            // Passing 0 gives the content no change information from this call.
            this.content.invoke(composer, zero);
         } else {
            // When the body is skipped, the composer must still move past this group so its slot
            // positions stay aligned.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         boolean shouldRun = (changed & 3) != 2;
         int forceBit = changed & 1;
         Composer composerImpl = (Composer) composer;
         if (composerImpl.shouldExecute(shouldRun, forceBit)) {
            Integer zero = 0;
            this.content.invoke(composer, zero);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         boolean shouldRun = (changed & 3) != 2;
         int forceBit = changed & 1;
         Composer composerImpl = (Composer) composer;
         if (composerImpl.shouldExecute(shouldRun, forceBit)) {
            Integer zero = 0;
            this.content.invoke(composer, zero);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
