/*
 * Gathers unrelated callbacks and helpers in one stateless class. Callers use its static instances
 * in different roles: conversion listener, key factory, executor provider and so on. The
 * session-logging methods put launch and deactivate details into a Bundle and send them through a
 * SessionEventLogger. That work is guarded by CrashShieldReporter.crashingObjects: once the class
 * is in that set, both methods do nothing. Any Throwable they raise is reported instead of thrown.
 */
package unnamed;

import org.koin.core.instance.InstanceFactory;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.android.gms.tasks.Task;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventLogger implements ValueProvider8, AppsFlyerConversionListener, ByteReader, EngineFactory, CacheStore, TaskResultHandler, InstanceFactory, TaskAwaiter, ProviderFactory6 {
    public static final EventLogger INSTANCE = new EventLogger();
    /**
     * logDeactivateEvent searches these bounds to turn the inactive interval into a quanta index.
     */
    public static final long[] QUANTA_BOUNDS = {};
    public static final EventLogger CONVERSION_LISTENER = new EventLogger();
    public static final EventLogger FAILURE_LISTENER = new EventLogger();
    public static final EventLogger EXECUTOR_PROVIDER = new EventLogger();
    public static final EventLogger KEY_FACTORY = new EventLogger();
    public static final EventLogger LAUNCH_LOGGER = new EventLogger();
    public static final EventLogger DEACTIVATE_LOGGER = new EventLogger();
    public static final DefaultTimeSource DEFAULT_TIME_SOURCE = new DefaultTimeSource();
    public static final EventLogger STATE = new EventLogger();

    /**
     * Scans SeatClass.ENTRIES in order and returns the first entry whose code equals name. If no
     * entry matches, it returns SeatClass.None instead of null.
     */
    public static SeatClass findByName(String name) {
        EntryList entries = SeatClass.ENTRIES;
        EntryIterator iterator = StringBuilderHelpers.createPair(entries, entries);
        Object candidate;
        while(true) {
            if(iterator.hasNext()) {
                candidate = iterator.next();
                if(!((SeatClass)candidate).code.equals(name)) {
                    continue;
                }

                break;
            }

            candidate = null;
            break;
        }

        SeatClass seatClass = (SeatClass)candidate;
        if(seatClass == null) {
            return SeatClass.None;
        }

        return seatClass;
    }

    public static final void logActivateEvent(String activityName, String applicationId) {
        Set crashing = CrashShieldReporter.crashingObjects;
        if(!crashing.contains(EventLogger.class)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("fb_mobile_launch_source", "Unclassified");
                SessionEventLogger logger = new SessionEventLogger(activityName, applicationId);
                SdkState sdkState = SdkState.INSTANCE;
                // The activate event is logged only when auto logging is on, but the flush below
                // does not depend on that check.
                if(AutoLogging.isEnabled()) {
                    logger.logEvent("fb_mobile_activate_app", bundle);
                }
                String tag = SessionEventLogger.TAG;
                // A flush runs unless the flush mode is 2. A flush failure is reported against the
                // logger instance, not the class, so the method still completes normally.
                if(FlushConfig.getFlushMode() != 2 && !crashing.contains(logger)) {
                    try {
                        EventFlusher.flush(1);
                    }
                    catch(Throwable t) {
                        CrashShieldReporter.reportCrash(logger, t);
                    }
                }
            }
            catch(Throwable t) {
                CrashShieldReporter.reportCrash(EventLogger.class, t);
                return;
            }
        }
    }

    public static final void logDeactivateEvent(String activityName, SessionInfo sessionInfo, String applicationId) {
        EventLogger companion = EventLogger.INSTANCE;
        Set crashing = CrashShieldReporter.crashingObjects;
        // A null sessionInfo means nothing is logged.
        if(!crashing.contains(EventLogger.class) && sessionInfo != null) {
            try {
                Long inactive = (Long) sessionInfo.inactiveTime;
                long fallback = 0L;
                // A missing inactive time counts as 0, and a negative one is clamped to 0 below.
                long interval = inactive == null ? 0L : inactive;
                if(interval < 0L) {
                    if(!crashing.contains(companion)) {
                        try {
                            EventLogger registryLogger = LogRegistry.LOGGER;
                            synchronized (SdkState.LOCK) {}
                        }
                        catch(Throwable t) {
                            CrashShieldReporter.reportCrash(companion, t);
                        }
                    }
                    interval = 0L;
                }
                Long start = (Long) sessionInfo.startTime;
                long duration;
                Number lastEvent;
                // The session duration is lastEventTime minus startTime, e.g. 1000 and 6000 give
                // 5000 ms. If either is missing it is 0, and a negative result is clamped to 0.
                if(start != null && (lastEvent = (Long) sessionInfo.lastEventTime) != null) {
                    duration = lastEvent.longValue() - start;
                }
                else {
                    duration = 0L;
                }
                if(duration < 0L) {
                    if(!CrashShieldReporter.crashingObjects.contains(companion)) {
                        try {
                            EventLogger registryLogger = LogRegistry.LOGGER;
                            synchronized (SdkState.LOCK) {}
                        }
                        catch(Throwable t) {
                            CrashShieldReporter.reportCrash(companion, t);
                        }
                    }
                    duration = 0L;
                }

                Bundle bundle0 = new Bundle();
                bundle0.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount);
                Locale locale = Locale.ROOT;
                boolean shielded = crashing.contains(EventLogger.class);
                int quanta = 0;
                if(!shielded) {
                    int index = 0;
                    try {
                        while(true) {
                            long[] bounds = EventLogger.QUANTA_BOUNDS;
                            // The quanta index is the first index whose bound is at least the
                            // interval, capped at 19. If the lookup throws, the error is reported
                            // and the index stays 0.
                            if(index >= 19 || bounds[index] >= interval) {
                                break;
                            }
                            index++;
                        }
                        quanta = index;
                    }
                    catch(Throwable t) {
                        CrashShieldReporter.reportCrash(EventLogger.class, t);
                    }
                }
                // Locale.ROOT keeps the digits locale-independent, so index 3 is written as
                // session_quanta_3.
                bundle0.putString("fb_mobile_time_between_sessions",
                        String.format(locale, "session_quanta_%d", Arrays.copyOf(new Object[]{Integer.valueOf(quanta)}, 1)));
                LinkInfo source = (LinkInfo) sessionInfo.source;
                String launchSource;
                // A null source, or one whose toString is null, is logged as Unclassified.
                if(source == null || (launchSource = source.toString()) == null) {
                    launchSource = "Unclassified";
                }

                bundle0.putString("fb_mobile_launch_source", launchSource);
                Long lastEventTime = (Long) sessionInfo.lastEventTime;
                // Converts milliseconds to whole seconds by integer division, e.g. 1500 becomes 1.
                // A missing last-event time logs 0.
                bundle0.putLong("_logTime", (lastEventTime != null ? lastEventTime.longValue() : fallback) / 1000);
                SessionEventLogger logger = new SessionEventLogger(activityName, applicationId);
                // The event value is the duration in seconds as a double, so 5000 ms is logged as
                // 5.0.
                double seconds = (double) duration / 1000L;
                SdkState sdkState = SdkState.INSTANCE;
                if(AutoLogging.isEnabled()) {
                    logger.logValueEvent("fb_mobile_deactivate_app", seconds, bundle0);
                }
            }
            catch(Throwable t) {
                CrashShieldReporter.reportCrash(EventLogger.class, t);
                return;
            }
        }
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public OpenHelper createHelper(HelperConfig config) {
        // The helper takes the config's context, name, callback, no-backup flag and data-loss flag
        // unchanged.
        SqliteHelper helper = new SqliteHelper((Context) config.context, (String) config.name, (HelperCallback) config.callback, config.noBackupDirectory, config.allowDataLoss);
        return new io.sentry.android.sqlite.f(helper);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Looks up the Executor registered under BackgroundQualifier and returns it wrapped by
        // ExecutorWrappers.
        return ExecutorWrappers.wrap((Executor) lookup.get(new QualifiedType(BackgroundQualifier.class, Executor.class)));
    }

    /**
     * A nonzero remote version wins with selection 1, and in that case the local version is never
     * queried. Otherwise a nonzero local version gives -1. When both are 0, selection is left as
     * it was.
     */
    @Override
    public SelectionResult selectModule(Context context, String moduleId, VersionProvider provider) {
        SelectionResult result = new SelectionResult();
        if((result.remoteVersion = provider.getRemoteVersion(context, moduleId, true)) != 0) {
            result.selection = 1;
            return result;
        }
        if((result.localVersion = provider.getLocalVersion(context, moduleId)) != 0) {
            result.selection = -1;
        }
        return result;
    }

    @Override
    public Object then(Task task) {
        // The task result must be a Bundle. The notification_data entry is read as an Intent, and
        // when it is absent the method returns null.
        Intent parcelable = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if(parcelable != null) {
            return new NotificationData(parcelable);
        }
        return null;
    }

    /**
     * Registers the token so LogRegistry replaces it with ACCESS_TOKEN_REMOVED. The nested lock on
     * this is reentrant, so the put runs while this object's monitor is held.
     */
    public void registerAccessToken(String token) {
        synchronized (this) {
            synchronized (SdkState.LOCK) {}
            synchronized (this) {
                LogRegistry.replacements.put(token, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public Object getEngine(Provider provider) throws NoSuchAlgorithmException {
        if(provider == null) {
            return KeyPairGenerator.getInstance("SHA-512");
        }
        return KeyPairGenerator.getInstance("SHA-512", provider);
    }

    @Override  // com.appsflyer.AppsFlyerConversionListener
    public void onAppOpenAttribution(Map map) {
        Object logger = Logger2.instance;
        Logger2.log(("onAppOpenAttribution=" + map));
    }

    @Override  // com.appsflyer.AppsFlyerConversionListener
    public void onAttributionFailure(String message) {
        Object logger = Logger2.instance;
        Logger2.log(("onAttributionFailure=" + message));
    }

    @Override  // com.appsflyer.AppsFlyerConversionListener
    public void onConversionDataFail(String message) {
        Object logger = Logger2.instance;
        Logger2.log(("onConversionDataFail=" + message));
    }

    @Override  // com.appsflyer.AppsFlyerConversionListener
    public void onConversionDataSuccess(Map map) {
        // A null map is logged as empty data and nothing else happens.
        if(map == null) {
            Logger2.log("onConversionDataSuccess, empty data");
            return;
        }

        Object logger = Logger2.instance;
        Logger2.log(("onConversionDataSuccess=" + map));
        // String.valueOf makes a Boolean true and the string true match alike; a missing key gives
        // the string null, which does not match.
        if("true".equals(String.valueOf(map.get("is_first_launch")))) {
            if(map.containsKey("deep_link_value")) {
                map.get("deep_link_sub1");
            }
        }
    }
}
