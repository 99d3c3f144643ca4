/*
 * Packs one of many small deferred jobs into a single Runnable. The kind code chosen at
 * construction selects a branch of run, and the two stored objects, target and payload, are cast
 * to whatever that branch expects. Branches range from event logging and install pings to
 * lifecycle observers, serial executor hand-offs, provider wiring and frame-metrics setup. Each
 * branch works on its own two objects and on static state owned by the classes it calls. A
 * mismatch between kind and the stored objects' types surfaces only when run executes, as a
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Choreographer;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.app.FrameMetricsAggregator;

import com.facebook.FacebookException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;
import com.mapbox.common.LifecycleUtils;
import com.mapbox.common.battery.AndroidBatteryMonitor;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import io.sentry.ShutdownHookIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitTask implements Runnable {
    /**
     * Selects the branch in run: codes 0 through 28 have their own cases, and any other value goes
     * to the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Like target, its real type depends on kind, which is why both fields are typed Object.
     */
    public final Object payload;

    /**
     * Fixes kind to 25 and stores the two q1 values as target and payload; the integration
     * argument is not kept.
     */
    public SdkInitTask(ActivityLifecycleIntegration activityLifecycleIntegration, io.sentry.q1 first, io.sentry.q1 second) {
        this.kind = 25;
        this.target = first;
        this.payload = second;
    }

    /**
     * General form: the caller must pair kind with objects of the types its case casts to.
     */
    public SdkInitTask(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Calls every registered listener with the work id and false while holding the registry's
     * lock. Each callback therefore runs inside the lock, and other code taking that lock cannot
     * change the list mid-loop.
     */
    private final void notifyListeners() {
        ConfigRegistry configRegistry = (ConfigRegistry) this.target;
        WorkGenerationId workGenerationId = (WorkGenerationId) this.payload;
        synchronized (configRegistry.lock) {
            for (ResultCallback4 callback : (ArrayList<ResultCallback4>) configRegistry.listeners) {
                callback.onExecuted(workGenerationId, false);
            }
        }
    }

    /**
     * Sets the logger taken from the options on the integration's j1Var, then calls b with the
     * integration's application. Both steps happen under j1Var's monitor so they are not
     * interleaved with other synchronized use of it.
     */
    private final void startShakeDetection() {
        FeedbackShakeIntegration feedbackShakeIntegration = (FeedbackShakeIntegration) this.target;
        io.sentry.f7 options = (SentryAndroidOptions) this.payload;
        io.sentry.android.core.j1 j1Var = feedbackShakeIntegration.b_3;
        Application application = feedbackShakeIntegration.a;
        io.sentry.a1 logger = options.getLogger();
        synchronized (j1Var) {
            j1Var.f = logger;
            j1Var.b(application);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both values are read once into locals; each case casts them to its own expected types.
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Forwards both values unchanged to the static method a.
                AndroidBatteryMonitor.a((BatteryMonitorObserver) target, (Expected) payload);
                return;
            case 1: {
                SerialExecutor2 eventExecutor = (SerialExecutor2) target;
                Runnable eventRunnable = (Runnable) payload;
                // Because scheduleNext sits in finally, it runs even when the runnable throws, so
                // the serial executor always moves on to its next queued task.
                try {
                    eventRunnable.run();
                    return;
                } finally {
                    eventExecutor.scheduleNext();
                }
            }
            case 2: {
                TokenAppPair event = (TokenAppPair) target;
                LoggedEvent logEvent = (LoggedEvent) payload;
                // Once a crash has been recorded for EventQueue, the branch does nothing, so a
                // failing queue is not retried on every event.
                if (FailureRegistry.reportedThrowables.contains(EventQueue.class)) {
                    return;
                }
                try {
                    AttributeKey flushTimer = EventQueue.collection;
                    // The event is added under the collection's monitor; when stateFor returns
                    // null, there is no session for this key and the event is dropped.
                    synchronized (flushTimer) {
                        SessionEvents sessionEvents = flushTimer.stateFor(event);
                        if (sessionEvents != null) {
                            sessionEvents.add(logEvent);
                        }
                    }
                    String cachedId = EventsLoggerImpl.cachedId;
                    int sdkReadyState = ComposeEmptyKey.getSdkReadyState();
                    AttributeKey attributeKey = EventQueue.collection;
                    // When the ready state is 2, a flush is only scheduled 15 seconds out, with at
                    // most one scheduled flush at a time. In any other state, more than 100 queued
                    // events forces an immediate flush(5), and fewer leads to the same single
                    // 15-second schedule. For example, the 101st event in another state flushes at
                    // once.
                    if (sdkReadyState == 2) {
                        if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                            return;
                        }
                        return;
                    } else if (attributeKey.eventCount() > 100) {
                        EventQueue.flush(5);
                        return;
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable th) {
                    // Any Throwable is recorded against EventQueue, which turns off this branch
                    // and case 3 on later runs.
                    FailureRegistry.reportCrash(EventQueue.class, th);
                    return;
                }
            }
            case 3: {
                TokenAppPair event2 = (TokenAppPair) target;
                SessionEvents appEvent = (SessionEvents) payload;
                // Uses the same crash guard as case 2: it logs through logEventSafely and records
                // any failure against EventQueue instead of throwing.
                if (FailureRegistry.reportedThrowables.contains(EventQueue.class)) {
                    return;
                }
                try {
                    AppTheme2.logEventSafely(event2, appEvent);
                    return;
                } catch (Throwable th2) {
                    FailureRegistry.reportCrash(EventQueue.class, th2);
                    return;
                }
            }
            case 4: {
                Context appContext = (Context) target;
                EventsLoggerImpl appEventsLogger = (EventsLoggerImpl) payload;
                Bundle params = new Bundle();
                int kitsBitmask = 0;
                // The two arrays are parallel: class name i maps to parameter name i, and the loop
                // bound of 11 matches their length.
                String[] kitClassNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitParameterNames = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                for (int kitIndex = 0; kitIndex < 11; kitIndex++) {
                    String kitClassName = kitClassNames[kitIndex];
                    String kitParamName = kitParameterNames[kitIndex];
                    try {
                        // A class that loads marks its kit as present: the parameter is set to 1
                        // and bit kitIndex is set. If only the first and third classes load, the
                        // mask is 1 | 4 = 5.
                        Class.forName(kitClassName);
                        params.putInt(kitParamName, 1);
                        kitsBitmask = (1 << kitIndex) | kitsBitmask;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPrefs = appContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The event is logged only when the mask differs from the stored one (default 0),
                // so it fires once per change in detected kits. When no kit loads, the mask is 0
                // and nothing is logged on a first run.
                if (sharedPrefs.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPrefs.edit().putInt("kitsBitmask", kitsBitmask).apply();
                    appEventsLogger.logEvent("fb_sdk_initialize", params);
                    return;
                }
                return;
            }
            case 5:
                BillingWrapper.d((BillingTask) target, (BillingWrapper) payload);
                return;
            case 6: {
                ComponentActivity componentActivity = (ComponentActivity) target;
                ActivityConsumer consumer = (ActivityConsumer) payload;
                int componentFlag = ComponentActivity.b_3;
                // Registers an observer pairing the consumer with the activity on the activity's
                // own lifecycle.
                componentActivity.getLifecycle().addObserver(new ConsumerLifecycleObserver(consumer, componentActivity));
                return;
            }
            // A second call throws IllegalStateException. Taking the initializer and installing
            // the provider happen together under the provider's monitor. The taken initializer is
            // then handed the provider, so handlers registered before it receive it.
            case 7: {
                DeferredProvider deferredProvider = (DeferredProvider) target;
                ValueProvider provider = (ValueProvider) payload;
                if (deferredProvider.provider != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                synchronized (deferredProvider) {
                    handler = deferredProvider.initializer;
                    deferredProvider.initializer = null;
                    deferredProvider.provider = provider;
                }
                // The handler runs after the monitor is released, so its code does not execute
                // while the provider object is locked.
                handler.handle(provider);
                return;
            }
            case 8: {
                LazyValueSet lazySet = (LazyValueSet) target;
                ValueProvider provider2 = (ValueProvider) payload;
                // Under the set's monitor, before values exist the provider is queued in suppliers
                // for later. Afterwards its value is fetched at once and added, so a provider
                // lands in exactly one of the two places.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.suppliers.add(provider2);
                    } else {
                        lazySet.values.add(provider2.get());
                    }
                }
                return;
            }
            case 9: {
                PriorityThreadFactory asyncInit = (PriorityThreadFactory) target;
                Runnable targetRunnable = (Runnable) payload;
                // Applies the factory's priority, and its StrictMode policy when one is set, to
                // the current thread before running the task, so the task runs with those
                // settings.
                android.os.Process.setThreadPriority(asyncInit.priority);
                StrictMode.ThreadPolicy threadPolicy = asyncInit.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                targetRunnable.run();
                return;
            }
            case 10:
                // Forwards the runnable and the dispatcher to the static method a.
                Dispatcher.a((Runnable) target, (Dispatcher) payload);
                return;
            case 11: {
                Context appContext2 = (Context) target;
                String appId = (String) payload;
                AppContextProvider contextProvider = AppContextProvider.INSTANCE;
                // Once a crash has been recorded for the provider singleton, nothing is done.
                if (FailureRegistry.reportedThrowables.contains(contextProvider)) {
                    return;
                }
                try {
                    AppSessionInfo appSessionInfo = CameraState2.fetchAdvertisingInfo(appContext2);
                    SharedPreferences preferences = appContext2.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // The ping key is the app id plus "ping" (app id 123 gives 123ping); a stored
                    // value of 0, the default, means no ping has been recorded.
                    String pingKey = appId.concat("ping");
                    long lastPing = preferences.getLong(pingKey, 0L);
                    JSONObject publishParams;
                    try {
                        ActivityEventType eventType = ActivityEventType.MOBILE_INSTALL_EVENT;
                        String anonymousId = AnonymousIds.getId(appContext2);
                        BundleUtil.checkSdkInitialized();
                        // Builds the install event's parameters, including the stored
                        // limitEventUsage flag (false by default); a JSON failure is rethrown
                        // wrapped.
                        publishParams = ActivityParams.build(eventType, appSessionInfo, anonymousId, appContext2.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("limitEventUsage", false), appContext2);
                    } catch (JSONException e) {
                        throw new FacebookException("An error occurred while publishing install.", e);
                    }
                    String cachedId = EventsLoggerImpl.cachedId;
                    String installReferrer = ComposeEmptyKey.getInstallReferrer();
                    if (installReferrer != null) {
                        // The referrer is added only when one is known.
                        publishParams.put("install_referrer", installReferrer);
                    }
                    // Forms the endpoint path from the app id, for example 123/activities.
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{appId}, 1));
                    AppContextProvider.settings.getClass();
                    String requestTag = EventRequest.TAG;
                    // Because of the short-circuit below, the request is executed only while no
                    // ping time is stored; once one is written, later runs build the request but
                    // never send it.
                    EventRequest newPostRequest = GraphRequestHelper.newPostRequest(null, format, publishParams, null);
                    // Record the first successful install ping
                    if (lastPing == 0L && newPostRequest.execute().error == null) {
                        preferences.edit().putLong(pingKey, System.currentTimeMillis()).apply();
                        SessionLogger currentLogger = LoggerHolder.current;
                        synchronized (AppContextProvider.listeners) {
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } catch (Throwable th3) {
                    FailureRegistry.reportCrash(contextProvider, th3);
                    return;
                }
            }
            case 12:
                ((IntentHandler) target).handle((Intent) payload);
                return;
            case 13: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                ResultSource resultSource = (ResultSource) payload;
                MessagingStore store = FirebaseMessaging.m;
                try {
                    // Completes the result source with a's value or, if a throws, with that
                    // exception, so waiters always receive an outcome.
                    resultSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e2) {
                    resultSource.setException(e2);
                    return;
                }
            }
            case 14: {
                String log = (String) target;
                LoggedEvent logEvent2 = (LoggedEvent) payload;
                // Records the log event in the store unless a crash has already been recorded for
                // EventLogStore; failures are recorded, not thrown.
                if (FailureRegistry.reportedThrowables.contains(EventLogStore.class)) {
                    return;
                }
                try {
                    EventLogStore.INSTANCE.record(log, logEvent2);
                    return;
                } catch (Throwable th4) {
                    FailureRegistry.reportCrash(EventLogStore.class, th4);
                    return;
                }
            }
            case 15: {
                ArrayList pairs = (ArrayList) target;
                BatchState refCounter = (BatchState) payload;
                // Each pair's first element is notified with its second element, the response; the
                // batch callbacks run only after all pairs have been notified.
                for (Pair pair : (ArrayList<Pair>) pairs) {
                    ((ChangeListener) pair.first).onChange((GraphResponse) pair.second);
                }
                for (BatchCallback callback : (ArrayList<BatchCallback>) refCounter.callbacks) {
                    callback.onComplete();
                }
                return;
            }
            case 16:
                LifecycleMonitorAndroid.b((Map.Entry) target, (LifecycleState) payload);
                return;
            case 17:
                LifecycleUtils.c((Function1) target, (LifecycleState) payload);
                return;
            case 18: {
                ResultChannel resultChannel = (ResultChannel) target;
                ResultKey resultKey = (ResultKey) payload;
                // Sends Unit as the value for the key, a signal that carries no data.
                Unit unit = Unit.INSTANCE;
                ((ResultChannelImpl) resultChannel).send(resultKey, unit);
                return;
            }
            case 19:
                notifyListeners();
                return;
            case 20: {
                DelayedTaskScheduler2 scheduler = (DelayedTaskScheduler2) target;
                Wrapper4 deferredTask = (Wrapper4) payload;
                // Hands the wrapped task to the scheduler's clock queue with the argument 3.
                scheduler.clock.enqueue(deferredTask, 3);
                return;
            }
            case 21: {
                // Same as case 1 with target and payload swapped: scheduleNext runs in finally,
                // whatever the runnable does.
                Runnable eventRunnable2 = (Runnable) target;
                SerialExecutor2 eventExecutor2 = (SerialExecutor2) payload;
                try {
                    eventRunnable2.run();
                    return;
                } finally {
                    eventExecutor2.scheduleNext();
                }
            }
            case 22: {
                WrappedComposition wrappedComposition = (WrappedComposition) target;
                LifecycleOwner2 lifecycleOwner = (LifecycleOwner2) payload;
                // A disposed composition is left untouched; otherwise the lifecycle is stored
                // before the composition registers as its observer.
                if (!wrappedComposition.disposed) {
                    wrappedComposition.lifecycle = lifecycleOwner;
                    lifecycleOwner.addObserver(wrappedComposition);
                    return;
                }
                return;
            }
            case 23: {
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) target;
                io.sentry.f7 options = (SentryAndroidOptions) payload;
                // Registers the integration's hook through a, logs the installation at DEBUG, then
                // calls util.b.a with the name ShutdownHook.
                shutdownHookIntegration.a.addShutdownHook(shutdownHookIntegration.b_3);
                options.getLogger().g(io.sentry.b6.DEBUG, "ShutdownHookIntegration installed.");
                io.sentry.util.b.a("ShutdownHook");
                return;
            }
            case 24: {
                io.sentry.android.core.c fragmentLifecycleIntegration = (io.sentry.android.core.c) target;
                Activity activity = (Activity) payload;
                ((FrameMetricsAggregator) fragmentLifecycleIntegration.a.a()).a.a(activity);
                return;
            }
            case 25:
                // Forwards both q1 values to ActivityLifecycleIntegration.d; the dedicated
                // constructor builds tasks for this case.
                ActivityLifecycleIntegration.d((io.sentry.q1) target, (io.sentry.q1) payload);
                return;
            case 26:
                ((io.sentry.android.core.e0) target).d((io.sentry.a1) payload);
                return;
            case 27:
                startShakeDetection();
                return;
            case 28: {
                io.sentry.android.core.internal.util.r frameMetricsCollector = (io.sentry.android.core.internal.util.r) target;
                Window window = (Window) payload;
                // Proceeds only when add reports the window as new, so a window passed twice gets
                // one listener. Registration failures are logged at ERROR and swallowed; with a
                // null listener the window stays recorded but nothing is attached.
                if (frameMetricsCollector.b_3.add(window)) {
                    try {
                        io.sentry.android.core.internal.util.e buildInfo = frameMetricsCollector.i;
                        io.sentry.android.core.internal.util.n listener = frameMetricsCollector.j;
                        Handler handler = frameMetricsCollector.d;
                        buildInfo.getClass();
                        if (listener != null) {
                            window.addOnFrameMetricsAvailableListener(listener, handler);
                        }
                    } catch (Throwable th5) {
                        frameMetricsCollector.c.d(io.sentry.b6.ERROR, "Failed to add frameMetricsAvailableListener", th5);
                    }
                }
                return;
            }
            // Handles kind 29 and any other code without its own case.
            default: {
                io.sentry.android.core.internal.util.r frameMetricsCollector2 = (io.sentry.android.core.internal.util.r) target;
                io.sentry.a1 logger = (io.sentry.a1) payload;
                try {
                    // Choreographer.getInstance needs a thread with a Looper; when it throws, k
                    // keeps its previous value and the error is logged instead of thrown.
                    frameMetricsCollector2.k = Choreographer.getInstance();
                } catch (Throwable th6) {
                    logger.d(io.sentry.b6.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th6);
                }
                return;
            }
        }
    }
}
