/*
 * Replays one of two intent screens as a two-argument composable function. Variant 0 renders
 * PrimaryIntentScreen.Content and any other variant renders SecondaryIntentScreen.Content. Both
 * receive the stored state, intent and navHandler, plus the Composer taken from the first
 * argument.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntentLaunchContent implements Function2 {
   public final int variant;
   public final EnRouteContentState state;
   public final Intent intent;
   public final SettingsCallbacks navHandler;

   public IntentLaunchContent(EnRouteContentState state, Intent intent, SettingsCallbacks navHandler, int unused, int variant) {
      this.variant = variant;
      this.state = state;
      this.intent = intent;
      this.navHandler = navHandler;
      super();
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      switch (variant) {
         case 0: {
            // updateChangedFlags(1) carries bit 1 but none of the per-argument bits, so a callee
            // following the pattern in SegmentedControlItem checks every argument itself.
            int changed = ArrayUtils.updateChangedFlags(1);
            PrimaryIntentScreen.Content(this.state, this.intent, this.navHandler, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ArrayUtils.updateChangedFlags(1);
            SecondaryIntentScreen.Content(this.state, this.intent, this.navHandler, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
