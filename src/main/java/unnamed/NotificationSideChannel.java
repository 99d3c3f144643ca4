/*
 * Binder interface whose DESCRIPTOR is built when the interface initializes, by replacing every
 * '$' in a string with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
   static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
