/*
 * Runs one of twelve one-shot jobs, chosen by the integer taskId fixed at construction, so a
 * single Runnable type covers many unrelated jobs. The jobs include restoring a saved session from
 * default shared preferences, re-querying settings for each registered key, applying event
 * bindings, loading or refreshing cached models, and loading pending permission requests. Most
 * cases are guarded by CrashShieldReporter: if the owning class is already in reportedThrowables
 * the job is skipped, and a Throwable it throws goes to reportCrash instead of leaving run(). The
 * class keeps no state of its own; every case reads and writes static fields of other classes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.compose.ui.platform.AndroidComposeView;

import com.mapbox.bindgen.Cleaner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the case that run() executes; values outside 0 to 11 reach the default branch.
     */
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                StartupTasks.runPending();
                break;
            case 1:
                // A session is restored only when none is held in memory, so a live session is
                // never replaced by the persisted copy.
                if (SessionTracker.currentSession == null) {
                    Context context = AppContextProvider.getApplicationContext();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    long startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long lastUsed = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String uuid = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    SessionData sessionInfo = null;
                    // A session is rebuilt only when start time, end time and id are all stored; a
                    // zero timestamp or a missing id leaves sessionInfo null, and that null is
                    // what gets assigned to currentSession.
                    if (startTime != 0L && lastUsed != 0L && uuid != null) {
                        sessionInfo = new SessionData(Long.valueOf(startTime), Long.valueOf(lastUsed));
                        // interruptionCount falls back to 0 when the key was never written.
                        sessionInfo.interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        Context sourceContext = AppContextProvider.getApplicationContext();
                        SharedPreferences sourcePrefs = PreferenceManager.getDefaultSharedPreferences(sourceContext);
                        LinkInfo sourceInfo = null;
                        // Source info is attached only when the calling-package key exists;
                        // otherwise sessionInfo.sourceInfo is set to null.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingPackage = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByApp = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceInfo = new LinkInfo(callingPackage, openedByApp);
                        }
                        sessionInfo.sourceInfo = sourceInfo;
                        // restoreTime marks when the session was read back, which differs from the
                        // stored start time.
                        sessionInfo.restoreTime = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException for a malformed stored
                        // id, and this case has no catch around it, so the exception propagates
                        // out of run().
                        sessionInfo.sessionId = UUID.fromString(uuid);
                    }
                    SessionTracker.currentSession = sessionInfo;
                }
                break;
            case 2:
                UserIdCache.loadUserId();
                break;
            case 3:
                {
                    ComposeViewList views = AndroidComposeView.B1;
                    // The walk over views runs while holding the views monitor, and the size is
                    // read once before looping.
                    synchronized (views) {
                        // Below API 30 the setting is re-read here and a ComposeViewTask with code
                        // 0 is posted only to views whose value actually changed. From API 30 on,
                        // every view gets a ComposeViewTask with code 1 without any comparison.
                        if (Build.VERSION.SDK_INT < 30) {
                            Object[] content = views.content;
                            int size = views.size;
                            for (int index = 0; index < size; index++) {
                                AndroidComposeView view = (AndroidComposeView) content[index];
                                boolean wasShowing = view.getShowLayoutBounds();
                                Class holderClass = AndroidComposeView.y1;
                                view.setShowLayoutBounds(LayoutBoundsSettings.readShowLayoutBounds());
                                if (wasShowing != view.getShowLayoutBounds()) {
                                    // Posting defers the follow-up work to the view's own message
                                    // queue instead of running it inside the synchronized walk.
                                    view.post(new ComposeViewTask(view, 0));
                                }
                            }
                        } else {
                            Object[] content = views.content;
                            int size = views.size;
                            for (int index = 0; index < size; index++) {
                                AndroidComposeView view = (AndroidComposeView) content[index];
                                view.post(new ComposeViewTask(view, 1));
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                }
            case 4:
                // Clears the current batch and, unless getSdkReadyState returns 2, calls flush
                // with argument 2; the whole job is skipped once EventBatchManager has a reported
                // crash.
                if (!CrashShieldReporter.reportedThrowables.contains(EventBatchManager.class)) {
                    try {
                        EventBatchManager.currentBatch = null;
                        String sessionId = SessionConfig.sessionId;
                        if (ComposeEmptyKey.getSdkReadyState() != 2) {
                            EventBatchManager.flush(2);
                        }
                    } catch (Throwable e) {
                        CrashShieldReporter.reportCrash(EventBatchManager.class, e);
                    }
                }
                break;
            case 5:
                {
                    // A HashSet collapses duplicate keys, so settings are queried once per
                    // distinct tag.key; for example, two tags with key "a" lead to a single
                    // querySettings("a", true) call.
                    HashSet featuresToUpdate = new HashSet<>();
                    LockedRegistry usedBatchFeatures = EventBatchManager.registry;
                    Set keys = null;
                    if (!CrashShieldReporter.reportedThrowables.contains(EventBatchManager.class)) {
                        try {
                            LockedRegistry lock = EventBatchManager.registry;
                            // Only the keySet view is taken inside the lock; the iteration below
                            // runs after the lock has been released.
                            synchronized (lock) {
                                keys = ((HashMap) lock.entries).keySet();
                            }
                        } catch (Throwable e) {
                            CrashShieldReporter.reportCrash(EventBatchManager.class, e);
                        }
                    }
                    // keys stays null when EventBatchManager is already reported or reading the
                    // registry threw, and in that case no settings are queried.
                    if (keys == null) {
                        break;
                    }
                    for (TaggedString2 tag : (Set<TaggedString2>) keys) {
                        featuresToUpdate.add(tag.key);
                    }
                    for (String s : (HashSet<String>) featuresToUpdate) {
                        AppSettingsFetcher.querySettings(s, true);
                    }
                    break;
                }
            case 6:
                Cleaner.a();
                break;
            case 7:
                if (!CrashShieldReporter.reportedThrowables.contains(ComposeEmptyKey.class)) {
                    try {
                        AdvertisingInfo adInfo = CameraState2.fetchAdvertisingInfo(AppContextProvider.getApplicationContext());

                        // Bindings are applied only when advertising info is absent or
                        // limit-tracking is off; with limitTrackingEnabled true nothing is loaded
                        // and initialized is left as it was.
                        boolean disabled = adInfo != null && adInfo.limitTrackingEnabled;
                        if (!disabled) {
                            ComposeEmptyKey instance = ComposeEmptyKey.emptyValue;
                            if (!CrashShieldReporter.reportedThrowables.contains(instance)) {
                                try {
                                    String appId = AppContextProvider.getApplicationId();
                                    // The second argument false is passed here, where the settings
                                    // re-query job passes true.
                                    AppSettings appSettings = AppSettingsFetcher.querySettings(appId, false);
                                    if (appSettings != null) {
                                        String eventBindings = appSettings.eventBindings;

                                        if (eventBindings != null) {
                                            try {
                                                // Existing bindings are cleared before parsing, so a
                                                // malformed JSON string leaves the store empty
                                                // rather than holding the previous bindings.
                                                BindingStore.getBindings().clear();
                                                JSONObject jsonBindings = new JSONObject(eventBindings);
                                                ComposeRenderer.applyEventBindings(jsonBindings);
                                            } catch (JSONException e) {
                                                // Invalid event bindings
                                            }
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    CrashShieldReporter.reportCrash(instance, throwable);
                                }
                            }
                            // initialized becomes true even when settings or bindings were missing
                            // or failed, because the inner catch absorbs those errors; only
                            // limited tracking or an outer failure keeps it unset.
                            ComposeEmptyKey.initialized = true;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldReporter.reportCrash(ComposeEmptyKey.class, throwable);
                    }
                }
                break;
            case 8:
                {
                    ModelManager instance = ModelManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(ModelManager.class)) {
                        try {
                            Context ctx = AppContextProvider.getApplicationContext();
                            SharedPreferences cache = ctx.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                            String modelJson = cache.getString("models", null);
                            // A missing or empty stored string yields an empty JSONObject, and an
                            // empty models object never qualifies as cached, so a fetch follows.
                            JSONObject models = (modelJson == null || modelJson.length() == 0)
                                    ? new JSONObject()
                                    : new JSONObject(modelJson);
                            long lastFetch = cache.getLong("model_request_timestamp", 0L);
                            // 259200000 ms is 72 hours; for example, a lastFetch 80 hours ago
                            // makes useCached false and triggers a fetch.
                            final long EXPIRY_MS = 259200000L;
                            // Cached models are reused while still fresh; otherwise they are fetched and stored again
                            boolean useCached = false;
                            // The cache qualifies only when the ModelRequest feature is enabled,
                            // stored models are non-empty, ModelManager has no reported crash and
                            // a fetch timestamp exists.
                            if (SemanticsSnapshot.isEnabled(SdkFeature.ModelRequest)
                                    && models.length() != 0
                                    && !CrashShieldReporter.reportedThrowables.contains(instance)
                                    && lastFetch != 0L) {
                                try {
                                    useCached = System.currentTimeMillis() - lastFetch < EXPIRY_MS;
                                } catch (Throwable e) {
                                    CrashShieldReporter.reportCrash(instance, e);
                                }
                            }
                            if (!useCached) {
                                models = instance.fetchModels();
                                if (models == null) {
                                    // A null fetch result returns from run() without writing the
                                    // cache or touching the manager, so the previously stored
                                    // models remain for the next attempt.
                                    return;
                                }
                                // Models and timestamp are written in one edit, so they stay
                                // consistent with each other; apply() persists asynchronously.
                                cache.edit()
                                        .putString("models", models.toString())
                                        .putLong("model_request_timestamp", System.currentTimeMillis())
                                        .apply();
                            }

                            // addModels runs before enableFeatures on both the cached and the
                            // fetched paths.
                            instance.addModels(models);
                            instance.enableFeatures();
                        } catch (Exception ignored) {
                        } catch (Throwable e) {
                            CrashShieldReporter.reportCrash(ModelManager.class, e);
                        }
                    }
                    break;
                }
            case 9:
                if (!CrashShieldReporter.reportedThrowables.contains(ModelManager.class)) {
                    try {
                        ModelEventManager.scheduleInit();
                    } catch (Throwable e) {
                        CrashShieldReporter.reportCrash(ModelManager.class, e);
                    }
                }
                break;
            case 10:
                if (!CrashShieldReporter.reportedThrowables.contains(ModelManager.class)) {
                    try {
                        if (!CrashShieldReporter.reportedThrowables.contains(AppHelpers.class)) {
                            try {
                                // initialized is set before the gate lookup, so it is already true
                                // even if getGate throws.
                                AppHelpers.initialized = true;
                                // The gate is read with default false, which becomes the cached
                                // value when no gate is known.
                                AppHelpers.cached = GateKeeperStore.getGate(
                                        "FBSDKFeatureIntegritySample",
                                        AppContextProvider.getApplicationId(),
                                        false
                                );
                            } catch (Throwable throwable) {
                                CrashShieldReporter.reportCrash(AppHelpers.class, throwable);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldReporter.reportCrash(ModelManager.class, e);
                    }
                }
                break;
            case 11:
                if (!CrashShieldReporter.reportedThrowables.contains(PermissionLoader.class)) {
                    try {
                        try {
                            for (PermissionRequest request : (ArrayList<PermissionRequest>) PermissionLoader.pendingRequests) {
                                // Each pending request is asked to load its permissions, with
                                // argument true.
                                request.loadPermissions(true);
                            }
                        } finally {
                            // The loading flag is cleared in finally, so it is reset even when a
                            // request throws; the exception then still reaches reportCrash.
                            AtomicBoolean loading = PermissionLoader.loading;
                            loading.set(false);
                        }
                    } catch (Throwable throwable) {
                        CrashShieldReporter.reportCrash(PermissionLoader.class, throwable);
                    }
                }
                break;
            default:
                throw null;
        }
    }
}
