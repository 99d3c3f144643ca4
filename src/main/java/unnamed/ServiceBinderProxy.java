/*
 * Passes its binder, descriptor and code unchanged to the BinderProxy constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxy {
   public ServiceBinderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
