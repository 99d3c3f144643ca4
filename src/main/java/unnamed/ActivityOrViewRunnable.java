/*
 * Runs one of two static calls when executed, chosen by the integer kind given at construction,
 * and casts the stored target to the type that call takes.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class ActivityOrViewRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public ActivityOrViewRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kind 0 casts the target to an Activity and every other kind casts it to a Function0, so a
      // target that does not match its kind fails with ClassCastException only when run.
      switch (this.kind) {
         case 0:
            ActivityCompat.a((Activity)this.target);
            break;
         default:
            ViewKt.a((Function0)this.target);
      }

   }
}
