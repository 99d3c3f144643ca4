/*
 * Touch listener that returns true for every event, whatever the variant, so each touch counts as
 * handled before the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
   public final int variant;

   public ConsumeTouchListener(int variant) {
      this.variant = variant;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.variant) {
         case 0:
            return true;
         default:
            return true;
      }
   }
}
