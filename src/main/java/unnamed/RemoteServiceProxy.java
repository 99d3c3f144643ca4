/*
 * RemoteService backed by RemoteProxy; the constructor only forwards the binder, interface
 * descriptor and config id.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxy implements RemoteService {
   public RemoteServiceProxy(IBinder remote, String interfaceDescriptor, int configId) {
      super(remote, interfaceDescriptor, configId);
   }
}
