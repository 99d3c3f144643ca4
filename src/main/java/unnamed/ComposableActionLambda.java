/*
 * Function object that keeps the arguments of a composable call: a view state, an action callback,
 * a modifier element and change flags. When invoked with a Composer, it passes them to either the
 * search sheet composable or the search toolbar composable, depending on mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
   public final int mode;
   public final AirportMapViewState state;
   public final Function1 onAction;
   public final ChainableElement composer;
   public final int changed;

   public ComposableActionLambda(AirportMapViewState state, Function1 onAction, ChainableElement composer, int changed, int mode) {
      this.mode = mode;
      this.state = state;
      this.onAction = onAction;
      this.composer = composer;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      composerArg = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The changed value supplied by the caller is not used. The stored flags with bit 0 set go
      // through CommonUtils.adjustFlags instead, so a stored 4 becomes adjustFlags(5).
      changedArg = CommonUtils.adjustFlags(this.changed | 1);
      Function1 action = this.onAction;
      ChainableElement modifier = this.composer;
      AirportMapViewState viewState = this.state;
      // Mode 0 selects the search sheet; any other mode selects the toolbar.
      switch(this.mode) {
         case 0:
            AirportSearchComposables.searchSheet(viewState, action, modifier, (Composer)composerArg, (int)changedArg);
            return Unit.INSTANCE;
         default:
            AirportSearchComposables.searchToolbar(viewState, action, modifier, (Composer)composerArg, (int)changedArg);
            return Unit.INSTANCE;
      }
   }
}
