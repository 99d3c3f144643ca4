/*
 * Defines a Binder interface with one call that sends a Bundle and receives a Bundle back; the
 * nested Proxy performs it over an IBinder. Proxy marshals the argument into a request Parcel and
 * runs transaction code 1 synchronously. It then rethrows any exception written by the remote side
 * and reads the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BinderStub implements BundleService {
        public static final int VERSION = 0;

        public static final class Proxy extends BinderProxy implements BundleService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override // unnamed.BundleService
            public final Bundle sendBundle(Bundle bundle) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken("a76");
                int i = ParcelHelper.FLAG;
                // The 1 marks a present Bundle; the reply uses the same convention, where a
                // leading 0 means null.
                parcelObtain.writeInt(1);
                bundle.writeToParcel(parcelObtain, 0);
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                } catch (RuntimeException e) {
                    parcelObtain2.recycle();
                    throw e;
                } finally {
                    parcelObtain.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle2 = (Bundle) (parcelObtain2.readInt() == 0 ? null
                        : (Parcelable) creator.createFromParcel(parcelObtain2));
                parcelObtain2.recycle();
                return bundle2;
            }
        }
    }
}
