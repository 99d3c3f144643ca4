/*
 * Client-side binder proxy for BundleService. Each method gets a request parcel from
 * obtainRequest, writes its arguments in a fixed order and sends it with a transaction code. Calls
 * that return a value go through transactAndRead, read an int or a Bundle from the reply and then
 * recycle the reply. The two register methods go through transactOneWay and read nothing back. The
 * write order in each method is the wire layout, so it must match what the receiving side reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceProxy extends BinderProxyBase implements BundleService {
    public BundleServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // unnamed.BundleService
    public final int sendRequestForCode(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(i);
        f0.writeString(str);
        f0.writeString(str2);
        int i2 = ParcelHelper.classMarker;
        // The 1 written before a Bundle is the usual binder marker that a non-null parcelable
        // follows; the bundle is then written directly, so a null bundle throws
        // NullPointerException here.
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 10);
        int readInt = g0.readInt();
        g0.recycle();
        return readInt;
    }

    @Override // unnamed.BundleService
    public final void registerCallback(String name, Bundle args, StatusCallback callback) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(18);
        f0.writeString(name);
        int i = ParcelHelper.classMarker;
        f0.writeInt(1);
        args.writeToParcel(f0, 0);
        // The callback is sent as a strong binder after the name and bundle, so the remote side
        // can call back through it.
        f0.writeStrongBinder(callback);
        // One-way transaction: the method returns without a reply and nothing is read back.
        transactOneWay(f0, 1301);
    }

    @Override // unnamed.BundleService
    public final void registerListener(String name, Bundle args, ResultCallback listener) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(12);
        f0.writeString(name);
        int i = ParcelHelper.classMarker;
        f0.writeInt(1);
        args.writeToParcel(f0, 0);
        f0.writeStrongBinder(listener);
        transactOneWay(f0, 1201);
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleForPackage(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel f0 = obtainRequest();
        // This method and getBundleWithPayload send the same leading 9 and the same layout; only
        // the transaction codes, 902 and 12, tell them apart.
        f0.writeInt(9);
        f0.writeString(str);
        f0.writeString(str2);
        int i = ParcelHelper.classMarker;
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 902);
        // The reply is decoded by ParcelHelper.createFromParcel, cast to Bundle and returned after
        // the reply is recycled.
        Bundle bundle2 = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle2;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleWithPayload(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(9);
        f0.writeString(str);
        f0.writeString(str2);
        int i = ParcelHelper.classMarker;
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 12);
        Bundle bundle2 = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle2;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleByKeys(String str, String str2, String str3) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(3);
        f0.writeString(str);
        f0.writeString(str2);
        f0.writeString(str3);
        // A fourth string slot is always sent as null, so the receiver reads four strings.
        f0.writeString(null);
        Parcel g0 = transactAndRead(f0, 3);
        Bundle bundle = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleWithTags(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(i);
        f0.writeString(str);
        f0.writeString(str2);
        f0.writeString(str3);
        f0.writeString(null);
        int i2 = ParcelHelper.classMarker;
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 8);
        Bundle bundle2 = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle2;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleQuery(String str, String str2, String str3) throws RemoteException {
        Parcel f0 = obtainRequest();
        // Same leading 3 and three strings as getBundleByKeys, but without the trailing null
        // string and sent with code 4.
        f0.writeInt(3);
        f0.writeString(str);
        f0.writeString(str2);
        f0.writeString(str3);
        Parcel g0 = transactAndRead(f0, 4);
        Bundle bundle = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleWithOptions(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(i);
        f0.writeString(str);
        f0.writeString(str2);
        f0.writeString(str3);
        int i2 = ParcelHelper.classMarker;
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 11);
        Bundle bundle2 = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle2;
    }

    @Override // unnamed.BundleService
    public final Bundle getBundleWithPair(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel f0 = obtainRequest();
        f0.writeInt(i);
        f0.writeString(str);
        f0.writeString(str2);
        int i2 = ParcelHelper.classMarker;
        f0.writeInt(1);
        bundle.writeToParcel(f0, 0);
        // The second bundle gets its own presence marker, so the layout is int, two strings, then
        // two marked bundles.
        f0.writeInt(1);
        bundle2.writeToParcel(f0, 0);
        Parcel g0 = transactAndRead(f0, 901);
        Bundle bundle3 = (Bundle) ParcelHelper.createFromParcel(g0);
        g0.recycle();
        return bundle3;
    }
}
