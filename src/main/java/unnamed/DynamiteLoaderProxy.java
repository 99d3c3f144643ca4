/*
 * Client-side Binder proxy for the dynamite loader interface named in the constructor. Each method
 * takes a request parcel from RemoteProxy's newRequestParcel and writes its arguments in a fixed
 * order. It sends them through transactForReply with its own transaction code, reads one result
 * and recycles the reply. Parcels carry no field names, so argument order and codes must match how
 * the remote side reads each transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 2);
    }

    /**
     * Transaction 2 sends a wrapper binder, the module name and a version; the reply's binder is
     * turned back into a RemoteObjectWrapper by asInterface.
     */
    public final RemoteObjectWrapper createModuleContext(RemoteObjectWrapperStub wrapper, String moduleName, int version) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        newRequestParcel.writeInt(version);
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 2);
        RemoteObjectWrapper result = RemoteObjectWrapperStub.asInterface(parcelTransactForReply.readStrongBinder());
        // The result is extracted before recycle, because a recycled parcel returns to the shared
        // pool.
        parcelTransactForReply.recycle();
        return result;
    }

    public final int getRemoteModuleVersion(RemoteObjectWrapperStub wrapper, String moduleName, boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        // Booleans travel as an int, 1 for true and 0 for false.
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Transaction 3 answers with a plain int.
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 3);
        int value = parcelTransactForReply.readInt();
        parcelTransactForReply.recycle();
        return value;
    }

    public final RemoteObjectWrapper loadModuleAtVersion(RemoteObjectWrapperStub wrapper, String moduleName, int version) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        newRequestParcel.writeInt(version);
        // Transaction 4 uses the same argument layout as createModuleContext under a different
        // code.
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 4);
        RemoteObjectWrapper result = RemoteObjectWrapperStub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return result;
    }

    public final int getModuleVersionChecked(RemoteObjectWrapperStub wrapper, String moduleName, boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Transaction 5 mirrors the layout of getRemoteModuleVersion.
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 5);
        int value = parcelTransactForReply.readInt();
        parcelTransactForReply.recycle();
        return value;
    }

    public final int getLocalVersion() throws RemoteException {
        // Transaction 6 sends nothing beyond what newRequestParcel writes.
        Parcel parcelTransactForReply = transactForReply(newRequestParcel(), 6);
        int value = parcelTransactForReply.readInt();
        parcelTransactForReply.recycle();
        return value;
    }

    public final RemoteObjectWrapper loadModuleWithDelay(RemoteObjectWrapperStub wrapper, String moduleName, boolean enabled, long delay) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Transaction 7 appends the delay as a long after the boolean flag.
        newRequestParcel.writeLong(delay);
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 7);
        RemoteObjectWrapper result = RemoteObjectWrapperStub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return result;
    }

    public final RemoteObjectWrapper loadModuleWithContext(RemoteObjectWrapperStub wrapper, String moduleName, int version, RemoteObjectWrapperStub loaderWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeStrongInterface(newRequestParcel, wrapper);
        newRequestParcel.writeString(moduleName);
        newRequestParcel.writeInt(version);
        // Transaction 8 appends a second wrapper binder after the version.
        ParcelHelper.writeStrongInterface(newRequestParcel, loaderWrapper);
        Parcel parcelTransactForReply = transactForReply(newRequestParcel, 8);
        RemoteObjectWrapper result = RemoteObjectWrapperStub.asInterface(parcelTransactForReply.readStrongBinder());
        parcelTransactForReply.recycle();
        return result;
    }
}
