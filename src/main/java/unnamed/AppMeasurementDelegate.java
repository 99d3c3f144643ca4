/*
 * Adapts an analytics component to the AbstractFlightItem API by routing each call to the
 * component's consent manager, screen tracker, session tracker or utilities. The two property
 * queries block the caller. They refuse to run on the analytics worker thread or the main thread,
 * then post a task to the scheduler and wait up to 5000 ms for its result in an AtomicReference.
 * The other methods forward directly after checking that the needed sub-component is ready.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementDelegate extends AbstractFlightItem {
    public final AppMeasurementComponent appMeasurement;
    public final ConsentManager eventHelper;

    /**
     * Construction checks that the component is non-null and that its event manager is registered
     * before storing either of them.
     */
    public AppMeasurementDelegate(AppMeasurementComponent appMeasurementComponent) {
        FlowOperators.checkNotNull(appMeasurementComponent);
        this.appMeasurement = appMeasurementComponent;
        ConsentManager consentManager = appMeasurementComponent.eventManager;
        AppMeasurementComponent.verifyRegistered(consentManager);
        this.eventHelper = consentManager;
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        ConsentManager consentManager = this.eventHelper;
        AppMeasurementComponent appMeasurementComponent = (AppMeasurementComponent) consentManager.host;
        ThreadChecker threadChecker = appMeasurementComponent.scheduler;
        ComponentLogger componentLogger = appMeasurementComponent.logger;
        AppMeasurementComponent.verifyStarted(threadChecker);
        // Both refusals log a warning and return an empty, immutable map rather than waiting.
        if (threadChecker.isWorkerThread()) {
            AppMeasurementComponent.verifyStarted(componentLogger);
            componentLogger.warning.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        if (ThreadUtils.isMainThread()) {
            AppMeasurementComponent.verifyStarted(componentLogger);
            componentLogger.warning.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        ThreadChecker threadChecker2 = appMeasurementComponent.scheduler;
        AppMeasurementComponent.verifyStarted(threadChecker2);
        // The task writes the property list into atomicReference. A null after runAndWait returns
        // is treated as a timeout of the 5000 ms wait.
        threadChecker2.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(consentManager, atomicReference, origin, prefix, includeInternal));
        List list = (List) atomicReference.get();
        if (list != null) {
            // Properties whose value is null are dropped, so the map can be smaller than the list:
            // three properties with one null value give two entries.
            ArrayMap3 arrayMap = new ArrayMap3(list.size());
            for (StreamInfo property : (List<StreamInfo>) list) {
                Object propertyValue = property.getValue();
                if (propertyValue != null) {
                    arrayMap.put(property.name, propertyValue);
                }
            }
            return arrayMap;
        }
        AppMeasurementComponent.verifyStarted(componentLogger);
        // includeInternal is logged with the timeout warning, and callers get an empty map, never
        // null.
        componentLogger.warning.logWithValue(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
        return Collections.emptyMap();
    }

    @Override
    public final String getAppInstanceId() {
        // Returns the name of the screen currently held by the screen tracker, or null when no
        // screen is recorded.
        ScreenTracker screenTracker = ((AppMeasurementComponent) this.eventHelper.host).screenTracker;
        AppMeasurementComponent.verifyRegistered(screenTracker);
        ScreenInfo screenInfo = screenTracker.currentScreen;
        if (screenInfo != null) {
            return screenInfo.name;
        }
        return null;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.eventHelper.logEventInternal(origin, name, bundle);
    }

    @Override
    public final long getTimestamp() {
        MeasurementUtils utils = this.appMeasurement.utils;
        AppMeasurementComponent.verifyLoaded(utils);
        return utils.generateTimestamp();
    }

    @Override
    public final String getAppIdentifier() {
        ScreenTracker screenTracker = ((AppMeasurementComponent) this.eventHelper.host).screenTracker;
        AppMeasurementComponent.verifyRegistered(screenTracker);
        // Same lookup as getAppInstanceId, but it yields the screen's class name.
        ScreenInfo screenInfo = screenTracker.currentScreen;
        if (screenInfo != null) {
            return screenInfo.className;
        }
        return null;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        ConsentManager consentManager = this.eventHelper;
        ((AppMeasurementComponent) consentManager.host).clock.getClass();
        consentManager.applyDefaultParameters(bundle, System.currentTimeMillis());
    }

    @Override
    public final void beginSession(String name) {
        AppMeasurementComponent appMeasurementComponent = this.appMeasurement;
        SessionTracker sessionTracker = appMeasurementComponent.sessionTracker;
        AppMeasurementComponent.verifyInitialized(sessionTracker);
        // Session start and end are both stamped with SystemClock.elapsedRealtime. It counts from
        // boot and is unaffected by wall-clock changes, so the two calls share one time base.
        appMeasurementComponent.clock.getClass();
        sessionTracker.begin(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final void endSession(String name) {
        AppMeasurementComponent appMeasurementComponent = this.appMeasurement;
        SessionTracker sessionTracker = appMeasurementComponent.sessionTracker;
        AppMeasurementComponent.verifyInitialized(sessionTracker);
        appMeasurementComponent.clock.getClass();
        sessionTracker.end(SystemClock.elapsedRealtime(), name);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        // Goes through appMeasurement.eventManager, the same object the constructor stored in
        // eventHelper.
        ConsentManager consentManager = this.appMeasurement.eventManager;
        AppMeasurementComponent.verifyRegistered(consentManager);
        consentManager.applyConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        ConsentManager consentManager = this.eventHelper;
        AppMeasurementComponent appMeasurementComponent = (AppMeasurementComponent) consentManager.host;
        ThreadChecker threadChecker = appMeasurementComponent.scheduler;
        ComponentLogger componentLogger = appMeasurementComponent.logger;
        AppMeasurementComponent.verifyStarted(threadChecker);
        if (threadChecker.isWorkerThread()) {
            AppMeasurementComponent.verifyStarted(componentLogger);
            componentLogger.warning.log("Cannot get conditional user properties from analytics worker thread");
            // On refusal or timeout this returns a fresh, mutable empty list. On success
            // MeasurementUtils.toBundleList converts the raw list to bundles.
            return new ArrayList(0);
        }
        if (ThreadUtils.isMainThread()) {
            AppMeasurementComponent.verifyStarted(componentLogger);
            componentLogger.warning.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        ThreadChecker threadChecker2 = appMeasurementComponent.scheduler;
        AppMeasurementComponent.verifyStarted(threadChecker2);
        threadChecker2.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(consentManager, atomicReference, origin, name));
        List list = (List) atomicReference.get();
        if (list != null) {
            return MeasurementUtils.toBundleList(list);
        }
        AppMeasurementComponent.verifyStarted(componentLogger);
        componentLogger.warning.logWithValue(null, "Timed out waiting for get conditional user properties");
        return new ArrayList();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        ComponentBase consentManager = this.eventHelper;
        consentManager.getClass();
        // origin must be non-empty, and the returned limit is fixed at 25 whatever the origin is.
        FlowOperators.checkNotEmpty(origin);
        ((AppMeasurementComponent) consentManager.host).getClass();
        return 25;
    }

    @Override
    public final String getCurrentScreenName() {
        // Reads the screen name held in the consent manager's atomic reference, which may be null.
        return (String) this.eventHelper.screenNameRef.get();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.eventHelper.currentScreenClass();
    }
}
