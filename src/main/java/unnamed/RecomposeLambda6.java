/*
 * Re-runs one AppButton composable with the arguments captured at construction whenever invoked
 * with a Composer. kind 0 selects primaryButton and any other value selects secondaryButton; both
 * receive the same state, onClick, element, border, dimension and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda6 implements Function2 {
   public final int kind;
   public final AppButtonState state;
   public final Function0 onClick;
   public final ChainableElement element;
   public final ButtonBorder border;
   public final float dimension;
   public final int changed;
   public final int defaults;

   public RecomposeLambda6(AppButtonState state, Function0 onClick, ChainableElement element, ButtonBorder border, float dimension, int changed, int defaults, int kind) {
      this.kind = kind;
      this.state = state;
      this.onClick = onClick;
      this.element = element;
      this.border = border;
      this.dimension = dimension;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      switch(this.kind) {
      case 0:
         final Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The captured flags get their lowest bit set before updateChangedFlags; for example, 6
         // becomes 7.
         AppButton.primaryButton(this.state, this.onClick, this.element, this.border, this.dimension, composer, ArrayUtils.updateChangedFlags(this.changed | 1), this.defaults);
         return Unit.INSTANCE;
      default:
         final Composer composer2 = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         AppButton.secondaryButton(this.state, this.onClick, this.element, this.border, this.dimension, composer2, ArrayUtils.updateChangedFlags(this.changed | 1), this.defaults);
         return Unit.INSTANCE;
      }
   }
}
