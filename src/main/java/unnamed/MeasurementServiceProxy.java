/*
 * Client-side Binder proxy: each method packs its arguments into a request parcel in a fixed
 * order, sends it under a fixed transaction code and, for queries, unpacks the reply. Calls that
 * return nothing go through transactNoResult; calls that return data use transactForReply and
 * recycle the reply after reading it. Argument order and codes must match what the remote service
 * reads, so neither can be changed on this side alone. RemoteException from the transport
 * propagates to the caller unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseServiceProxy implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void beginSession(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        // The no-result methods that send only the app descriptor differ solely in their
        // transaction code, so the code alone selects which remote operation runs.
        transactNoResult(27, data);
    }

    @Override
    public final void clearUserData(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(20, data);
    }

    @Override
    public final void endSession(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(18, data);
    }

    @Override
    public final List fetchUserProperties(String appId, String origin, boolean flag, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(appId);
        data.writeString(origin);
        ClassLoader classLoader = ParcelHelper.classLoader;
        data.writeInt(flag ? 1 : 0);
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = transactForReply(14, data);
        // createTypedArrayList returns null when the reply carries a negative length, so callers
        // may get null instead of an empty list.
        ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        // Recycled only after the list is built, since the list is read out of this parcel.
        reply.recycle();
        return list;
    }

    @Override
    public final List queryAppConditionalProperties(String appId, String origin, String name) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List queryConditionalProperties(String appId, String origin, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(appId);
        data.writeString(origin);
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = transactForReply(16, data);
        ArrayList list = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void recordTimedEvent(long timestamp, String name, String appId, String origin) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(appId);
        data.writeString(origin);
        transactNoResult(10, data);
    }

    @Override
    public final void requestTrackingConsent(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(25, data);
    }

    @Override
    public final void resetAppData(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(6, data);
    }

    @Override
    public final void setEventSink(AppDescriptor app, SinkOptions options, SinkCallback callback) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        ParcelHelper.writeParcelable(data, options);
        ParcelHelper.writeStrongInterface(data, callback);
        transactNoResult(29, data);
    }

    @Override
    public final void setConsentSettings(AppDescriptor app, Bundle bundle, ConsentCallback callback) throws RemoteException {
        // The Bundle is written through the same parcelable helper as the descriptor, then the
        // callback as a strong interface.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeStrongInterface(data, callback);
        transactNoResult(31, data);
    }

    @Override
    public final void logEventParams(EventParcel event, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(1, data);
    }

    @Override
    public final void storeEvent(UserPropertyParcel property, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(2, data);
    }

    @Override
    public final void registerEventListener(AppDescriptor app, ListenerOptions options) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        ParcelHelper.writeParcelable(data, options);
        transactNoResult(30, data);
    }

    @Override
    public final void startSession(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(26, data);
    }

    @Override
    public final byte[] fetchEventBytes(String appId, EventParcel event) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(appId);
        Parcel reply = transactForReply(9, data);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void storeConditionalProperty(ConditionalPropertyParcel property, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        // Property first, then app: the same layout as storeEvent and logEventParams, but under
        // its own code.
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(12, data);
    }

    @Override
    public final void generateAppInstanceId(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(4, data);
    }

    @Override
    public final String getAppInstanceId(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        // The Bundle goes before the descriptor, matching the parameter order.
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, app);
        transactNoResult(19, data);
    }

    @Override
    public final List queryUserProperties(String appId, String origin, String name, boolean flag) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = ParcelHelper.classLoader;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final MetadataResponse fetchAppMetadata(AppDescriptor app) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, app);
        Parcel reply = transactForReply(21, data);
        // Reads a single parcelable through the given CREATOR; the cast assumes the reply holds a
        // MetadataResponse.
        MetadataResponse response = (MetadataResponse) ParcelHelper.readParcelable(reply, MetadataResponse.CREATOR);
        reply.recycle();
        return response;
    }
}
