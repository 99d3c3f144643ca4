/*
 * Wraps a Binder to a remote advertising-identifier service and makes blocking calls on it. Each
 * call writes the interface token into a new request parcel, transacts, rethrows any remote
 * failure through readException, and then reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements IInterface {
  public final IBinder remote;

  public AdvertisingIdServiceProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  public final String getAd() throws RemoteException {
    Parcel obtain = Parcel.obtain();
    Parcel obtain2 = Parcel.obtain();
    String readString;
    try {
      obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      // Transaction code 1 returns the identifier string, and flag 0 makes the call wait for the
      // reply.
      this.remote.transact(1, obtain, obtain2, 0);
      obtain2.readException();
      readString = obtain2.readString();
    } finally {
      obtain2.recycle();
      obtain.recycle();
    }
    return readString;
  }

  public final boolean isEnabled() throws RemoteException {
    Parcel obtain = Parcel.obtain();
    Parcel obtain2 = Parcel.obtain();
    try {
      obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      // The int 1 is sent as the argument for transaction code 2. Any non-zero reply int means
      // true.
      obtain.writeInt(1);
      this.remote.transact(2, obtain, obtain2, 0);
      obtain2.readException();
      return obtain2.readInt() != 0;
    } finally {
      obtain2.recycle();
      obtain.recycle();
    }
  }
}
