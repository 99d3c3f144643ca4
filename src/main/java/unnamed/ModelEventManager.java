package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelEventManager {
    /**
     * Read by flushEventsOnce to choose between sending only eligible events and sending all
     * events.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Keeps insertion order and drops duplicates. parseConfig only adds names here, so repeated
     * loads accumulate names across calls.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet<>();
    public static final LinkedHashSet eligibleEvents = new LinkedHashSet<>();
    public static final ModelEventManager INSTANCE = new ModelEventManager();

    /**
     * Synchronized on the class, so concurrent callers run one at a time; nothing here stops the
     * task from being queued more than once.
     */
    public static final synchronized void scheduleInit() {
        if (CrashGuard.crashingObjects.contains(ModelEventManager.class)) {
            return;
        }
        try {
            AnalyticsLog.getExecutor().execute(new BackgroundTask(6));
        } catch (Throwable th) {
            CrashGuard.handleThrowable(ModelEventManager.class, th);
        }
    }

    public static final void flushEventsOnce(Activity activity) {
        if (!CrashGuard.crashingObjects.contains(ModelEventManager.class)) {
            try {
                // Eligible-only sending needs all three conditions: initialized, sending enabled
                // and at least one loaded event name. Any other state falls through to
                // sendAllEvents.
                if (initialized.get() && SettingsDefaults.isSendingEnabled() && (!productionEvents.isEmpty() || !eligibleEvents.isEmpty())) {
                    HashMap listeners = ActivityLayoutListener.listeners;
                    EventSender.sendEligibleEvents(activity);
                    return;
                }
                HashMap listeners = ActivityLayoutListener.listeners;
                EventSender.sendAllEvents(activity);
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashGuard.handleThrowable(ModelEventManager.class, th);
            }
        }
    }

    public final void initialize() {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                ConfigResult load = ConfigLoader.load(AnalyticsLog.getContext(), false);
                if (load != null) {
                    String rawString = load.json;
                    if (rawString != null) {
                        parseConfig(rawString);
                        // With both sets empty, nothing is stored and nothing is flushed.
                        if (!productionEvents.isEmpty() || !eligibleEvents.isEmpty()) {
                            File cacheFile = FileStore.cacheFile();
                            if (cacheFile != null) {
                                SettingsDefaults.storeFile(cacheFile);
                                Reference currentActivity = ActivityTracker.currentActivity;
                                Activity activity;
                                // The activity is held through a Reference, so it may be absent or
                                // already cleared; flushing happens only when it still resolves.
                                if (currentActivity != null) {
                                    activity = (Activity) currentActivity.get();
                                } else {
                                    activity = null;
                                }

                                if (activity != null) {
                                    flushEventsOnce(activity);
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashGuard.handleThrowable(this, th);
            }
        }
    }

    public final void parseConfig(String str) {
        if (!CrashGuard.crashingObjects.contains(this)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // A missing key is skipped. Malformed JSON throws into the catch that ignores
                // Exceptions, and any names added before the failure stay in the sets.
                if (jSONObject.has("production_events")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        productionEvents.add(jSONArray.getString(i));
                    }
                }
                if (jSONObject.has("eligible_for_prediction_events")) {
                    JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                    int length2 = jSONArray2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        eligibleEvents.add(jSONArray2.getString(i2));
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashGuard.handleThrowable(this, th);
            }
        }
    }
}
