/*
 * Checks a permission against the stored context: the exact string "Notifications" is answered by
 * whether app notifications are enabled, any other string by a runtime permission check.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public final class NotificationPermissionChecker {
   public final Context context;

   public NotificationPermissionChecker(Context context) {
      super();
      this.context = context;
   }

   public final boolean isPermissionGranted(String permission) {
      boolean isNotifications = permission.equals("Notifications");
      if(isNotifications) {
         NotificationManagerCompat helper = NotificationManagerCompat.from(this.context);
         return helper.areNotificationsEnabled();
      } else {
         Context context = this.context;
         int granted = ContextCompat.checkSelfPermission(context, permission);
         // 0 is PackageManager.PERMISSION_GRANTED; a denied permission returns -1.
         return granted == 0;
      }
   }
}
