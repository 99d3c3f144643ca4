/*
 * Chooses PendingIntent.FLAG_MUTABLE on API 31 and later, where that flag exists, and 0 on older
 * versions. It exposes the choice under two constants with the same value. createBroadcast
 * requests a broadcast PendingIntent with request code 0 and the caller's flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int MUTABILITY_FLAG;
   public static final int MUTABLE_FLAG;

   static {
      int flag;
      if (Build.VERSION.SDK_INT >= 31) {
         flag = PendingIntent.FLAG_MUTABLE;
      } else {
         flag = 0;
      }

      MUTABILITY_FLAG = flag;
      MUTABLE_FLAG = flag;
   }

   public static PendingIntent createBroadcast(int flags, Context context, Intent intent) {
      // Request code 0 is fixed, so intents that compare equal share one PendingIntent and the
      // flags decide how an existing one is treated.
      return PendingIntent.getBroadcast(context, 0, intent, flags);
   }
}
