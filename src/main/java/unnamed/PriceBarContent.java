/*
 * Four-argument composable callback that draws the icon whose resource id arrives as the second
 * argument, tinted through a TintColorFilter built from 5 and sizeDp, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PriceBarContent implements QuadArgFunction {
   public final long sizeDp;

   public PriceBarContent(long sizeDp) {
      this.sizeDp = sizeDp;
   }

   @Override
   public final Object invoke(Object scope, Object iconArg, Object composerArg, Object changedArg) {
      int iconId = (Integer)iconArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Modifier modifier = androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 18);
      // The painter gets the caller's change bits shifted right by three and masked with 14, so
      // 112 becomes 14.
      AnimationUtils2.image(ComposeResources.painterResource(iconId, changed >> 3 & 14, composer), null, modifier, null, null, 0.0F, new TintColorFilter(5, this.sizeDp), composer, 440, 56);
      return Unit.INSTANCE;
   }
}
