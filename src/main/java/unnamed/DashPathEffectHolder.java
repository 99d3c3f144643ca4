/*
 * Holds one DashPathEffect and returns it as a general PathEffect, without changing or copying the
 * reference.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

public final class DashPathEffectHolder {
   public final DashPathEffect dashEffect;

   public DashPathEffectHolder(DashPathEffect dashEffect) {
      super();
      this.dashEffect = dashEffect;
   }

   public final PathEffect getDashEffect() {
      return this.dashEffect;
   }
}
