/*
 * Binder interface, extending IInterface, that declares the calls made to an analytics service; 18
 * of its 22 methods take an AnalyticsConfig. The methods that return a list, id, byte array or
 * BundleParcelable declare RemoteException, and the void methods do not. Calls that take a
 * listener or callback argument, such as getCurrentScreen and performAction, return nothing
 * themselves.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAnalyticsService extends IInterface {
    List getConditionalUserProperties(String packageName, String origin, String name, boolean includeAll) throws RemoteException;

    /**
     * Takes the same three string inputs as getConditionalUserProperties, minus the includeAll
     * flag.
     */
    List getEvents(String packageName, String origin, String name) throws RemoteException;

    String getAppInstanceId(AnalyticsConfig config) throws RemoteException;

    List getUserProperties(String origin, String name, AnalyticsConfig config) throws RemoteException;

    void beginSession(AnalyticsConfig config);

    void clearAppData(AnalyticsConfig config);

    void endSession(AnalyticsConfig config);

    void getCurrentScreen(AnalyticsConfig activity, TimeSlot response);

    void onActivityPaused(AnalyticsConfig config);

    void resetAnalyticsData(AnalyticsConfig config);

    void startMeasurement(AnalyticsConfig config);

    void unregisterApp(AnalyticsConfig config);

    byte[] getProfileBytes(String name, EventWindow connection) throws RemoteException;

    BundleParcelable getAppId(AnalyticsConfig config) throws RemoteException;

    void registerListener(ParcelableRoute2 listener, AnalyticsConfig config);

    void applyBundle(Bundle bundle, AnalyticsConfig config);

    void initializeSession(AnalyticsConfig config, SessionToken token, TokenExpiredListener onTokenExpiredListener);

    void logEventBatch(StreamInfo eventList, AnalyticsConfig config);

    void logAnalyticsEvent(long eventTimestamp, String source, String eventName, String message);

    void performAction(AnalyticsConfig config, Bundle actionData, ResultsListener callback);

    void sendEvent(EventWindow serializer, AnalyticsConfig config);

    /**
     * Takes the same origin, name and includeAll inputs as getConditionalUserProperties, but
     * scoped by an AnalyticsConfig instead of a package name.
     */
    List queryUserProperties(String origin, String name, boolean includeAll, AnalyticsConfig config) throws RemoteException;
}
