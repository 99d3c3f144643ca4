/*
 * Supplies a composition-scoped value: provide remembers a derived state built from this provider
 * and rebuilds it only when needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CachedBorderProvider implements ComposableValueProvider {
   public final float borderWidth;
   public final Store borderBrush;
   public final float borderRadius;

   public CachedBorderProvider(float borderWidth, float borderRadius, Store borderBrush) {
      super();
      this.borderWidth = borderWidth;
      this.borderBrush = borderBrush;
      this.borderRadius = borderRadius;
   }

   @Override
   public final ValueHolder14 provide(Composer composer) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startReplaceGroup(-2019243572);
      boolean changed = composerImpl.changed(this.borderBrush);
      Object remembered = composerImpl.rememberedValue();
      // The value is rebuilt on first composition (empty slot) or when borderBrush changes; a
      // change to borderWidth or borderRadius alone reuses the remembered value.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = ParcelReader.deriveState(new DispatchingSupplier(this, 16));
         composerImpl.updateRememberedValue(remembered);
      }

      ValueHolder14 result = (ValueHolder14)remembered;
      composerImpl.endReplaceGroup();
      return result;
   }
}
