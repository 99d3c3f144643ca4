/*
 * Holds a ComponentName together with an IBinder as one value. Both are stored as given, with no
 * null checks, and are never reassigned.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding3 {
   public final ComponentName componentName;
   public final IBinder binder;

   public ServiceBinding3(ComponentName componentName, IBinder binder) {
      this.componentName = componentName;
      this.binder = binder;
   }
}
