package unnamed;

import android.content.Context;

public final class NotificationPermissionChecker {
   public final Context context;

   public NotificationPermissionChecker(Context context) {
      super();
      this.context = context;
   }

   public final boolean isPermissionGranted(String permission) {
      boolean isNotifications = permission.equals("Notifications");
      if(isNotifications) {
         NotificationHelper helper = NotificationHelper.from(this.context);
         return helper.areNotificationsEnabled();
      } else {
         Context context = this.context;
         int granted = ReceiverRegistrar.checkPermission(context, permission);
         return granted == 0;
      }
   }
}
