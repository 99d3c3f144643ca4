/*
 * Binder proxy that passes a remote IBinder, an interface descriptor and a transaction code to
 * RemoteProxy, and adds no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderProxy extends RemoteProxy implements BinderService {

  public IpcBinderProxy(IBinder remote, String interfaceDescriptor, int callStartTransaction) {
    super(remote, interfaceDescriptor, callStartTransaction);
  }
}
