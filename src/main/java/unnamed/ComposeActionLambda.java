/*
 * Function object that keeps a text, a modifier element and change flags. When invoked with a
 * Composer, it renders one of two composables, depending on which constructor built it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
   public final ChainableElement composer;
   public final String text;
   public final int mode;
   public final int changed;

   /**
    * This constructor always gives mode 0, which is the text branch.
    */
   public ComposeActionLambda(String text, ChainableElement composer, int changed) {
      this.mode = 0;
      this.text = text;
      this.composer = composer;
      this.changed = changed;
   }

   /**
    * The mode argument is not read; this constructor always stores mode 1, so invoke takes the
    * default branch.
    */
   public ComposeActionLambda(int mode, int changed, ChainableElement composer, String text) {
      this.mode = 1;
      this.composer = composer;
      this.text = text;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 0 renders the text content, any other mode the handoff content.
      switch(this.mode) {
         case 0:
            composerArg = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The stored flags with bit 0 set are adjusted and passed as the only flags argument.
            int flags = CommonUtils.adjustFlags(this.changed | 1);
            TextComposables.textContent(this.text, this.composer, (Composer)composerArg, flags);
            return Unit.INSTANCE;
         default:
            composerArg = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Here only the constant 1 is adjusted, and the stored changed value is passed
            // unchanged as a separate last argument.
            flags = CommonUtils.adjustFlags(1);
            FriendsHandoffComposables.FriendsHandoffContent(this.composer, this.text, (Composer)composerArg, flags, this.changed);
            return Unit.INSTANCE;
      }
   }
}
