/*
 * A Binder proxy that only passes the binder and interface descriptor on to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteStubProxy extends BaseBinderProxy {
   public RemoteStubProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
