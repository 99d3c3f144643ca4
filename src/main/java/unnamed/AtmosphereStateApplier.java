/*
 * Serves as a multi-purpose callback. The mode given at construction picks which SDK feature
 * onStateChanged switches on when a state check reports enabled. run logs a Mapbox atmosphere
 * failure, and the static helpers hand out bitmap configs and autofill casts. Most branches first
 * skip a feature whose class is in CrashShieldReporter.reportedThrowables, then turn it on, often
 * after reading AppSettings for the current application id, and pass any Throwable to reportCrash
 * instead of letting it escape. Calls with isEnabled false do nothing in every mode, and modes 17,
 * 19 and 20 run without the crash-shield guard.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import androidx.compose.ui.unit.LayoutDirection;

public final class AtmosphereStateApplier implements FeatureStateCallback, ErrorCallback, OffsetAligner, Expected.Action {

    /**
     * Selects the branch of onStateChanged: 7 through 22 each have their own case, and any other
     * value, including negatives, runs the background task in the default case; no other method
     * reads it.
     */
    public final int mode;

    public AtmosphereStateApplier(int i) {
        this.mode = i;
    }

    /**
     * Half-float RGBA uses 8 bytes per pixel, twice ARGB_8888.
     */
    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    /**
     * Plain cast: null comes back as null, and any other object that is not an AutofillId throws
     * ClassCastException.
     */
    public static AutofillId toAutofillId(Object o) {
        return (AutofillId) o;
    }

    public static AutofillManager toAutofillManager(Object o) {
        return (AutofillManager) o;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    /**
     * Hardware bitmaps live only in graphics memory, so their pixels cannot be read or written
     * from the CPU.
     */
    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    // Start-aligned offset, mirrored for right-to-left layouts.
    @Override
    public final int mirrorOffset(int i, LayoutDirection layoutDirection) {
        // The factor is 0 for Ltr and 2 otherwise, so the result is 0 or i: i = 7 gives 0 in Ltr
        // and round(2 * 3.5) = 7 in Rtl.
        return Math.round(((LayoutDirection.Ltr != layoutDirection ? -1.0f * -1.0f : -1.0f) + 1.0f) * (((float) i) / 2.0f));
    }

    @Override
    public void onFailure(Exception exc) {
        Objects.toString(exc);
    }

    // Each feature is skipped once it has been reported as crashed.
    @Override
    public void onStateChanged(boolean isEnabled) {
        // Holds the parsed parameter filter for mode 9 and stays null unless that parse step runs.
        HashSet hashSet = null;
        switch (mode) {
            case 7:
                if (isEnabled) {
                    ComposeEmptyKey composeEmptyKey = ComposeEmptyKey.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(ComposeEmptyKey.class)) {
                        try {
                            try {
                                // TaskRunnable(7) is handed to the shared executor; any Exception
                                // from getting the executor or submitting is swallowed here, so
                                // only an Error reaches reportCrash.
                                AppContextProvider.getExecutor().execute(new TaskRunnable(7));
                            } catch (Exception e) {
                                AppContextProvider provider = AppContextProvider.INSTANCE;
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(ComposeEmptyKey.class, th);
                        }
                    }
                }
                return;
            case 8:
                if (isEnabled) {
                    DeprecatedEventsManager manager = DeprecatedEventsManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(DeprecatedEventsManager.class)) {
                        try {
                            // The flag is set before loading, so it stays true even when
                            // loadDeprecatedEvents throws and the class is reported.
                            DeprecatedEventsManager.enabled = true;
                            DeprecatedEventsManager.INSTANCE.loadDeprecatedEvents();
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(DeprecatedEventsManager.class, th);
                        }
                    }
                }
                return;
            case 9:
                if (isEnabled) {
                    ParameterFilterManager manager = ParameterFilterManager.INSTANCE;
                    Set reported = CrashShieldReporter.reportedThrowables;
                    if (!reported.contains(ParameterFilterManager.class)) {
                        try {
                            // Settings are read only while the filter is off; once it is enabled,
                            // later calls leave the loaded set untouched.
                            if (!ParameterFilterManager.enabled) {
                                ParameterFilterManager instance = ParameterFilterManager.INSTANCE;
                                // This inner guard and the reports below use the instance rather
                                // than the class, so they track failures separately from the outer
                                // class-level guard.
                                if (!reported.contains(instance)) {
                                    try {
                                        AppSettings appSettings = AppSettingsFetcher.queryAppSettings(AppContextProvider.getApplicationId(), false);
                                        if (appSettings != null) {
                                            JSONArray jsonArray = appSettings.parameterFilterSettings;
                                            if (!reported.contains(instance)) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        // A null or unparsable array becomes an empty set,
                                                        // which leaves the filter disabled at the end.
                                                        parsed = JsonSets.toHashSet(jsonArray);
                                                        if (parsed == null) {
                                                            parsed = new HashSet();
                                                        }
                                                    } catch (Exception e) {
                                                        parsed = new HashSet();
                                                    }
                                                    hashSet = parsed;
                                                } catch (Throwable th) {
                                                    CrashShieldReporter.reportCrash(instance, th);
                                                }
                                            }
                                            // Runs only when settings were returned; a null
                                            // settings result keeps the previous set.
                                            ParameterFilterManager.filteredParameters = hashSet;
                                        }
                                    } catch (Throwable th) {
                                        CrashShieldReporter.reportCrash(instance, th);
                                    }
                                }
                                // On only when at least one parameter is filtered: an array with
                                // one entry enables it, and an empty array does not.
                                ParameterFilterManager.enabled = !ParameterFilterManager.filteredParameters.isEmpty();
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(ParameterFilterManager.class, th);
                        }
                    }
                }
                return;
            case 10:
                if (isEnabled) {
                    DeferredFeatureManager manager = DeferredFeatureManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(DeferredFeatureManager.class)) {
                        try {
                            if (FeatureSupport.isAvailable()) {
                                // started is raised before start() runs; when the feature is
                                // unavailable, BackoffHolder is told instead and started keeps its
                                // value.
                                DeferredFeatureManager.started.set(true);
                                DeferredFeatureManager.start();
                            } else {
                                BackoffHolder.onUnavailable();
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(DeferredFeatureManager.class, th);
                        }
                    }
                }
                return;
            case 11:
                if (isEnabled) {
                    RuleFilterManager manager = RuleFilterManager.INSTANCE;
                    Set reported = CrashShieldReporter.reportedThrowables;
                    if (!reported.contains(RuleFilterManager.class)) {
                        try {
                            if (!RuleFilterManager.enabled) {
                                RuleFilterManager instance = RuleFilterManager.INSTANCE;
                                if (!reported.contains(instance)) {
                                    try {
                                        AppSettings appSettings = AppSettingsFetcher.queryAppSettings(AppContextProvider.getApplicationId(), false);
                                        if (appSettings != null) {
                                            // loadRules receives the raw rule settings; a null
                                            // settings result skips loading.
                                            instance.loadRules(appSettings.ruleFilterSettings);
                                        }
                                    } catch (Throwable th) {
                                        CrashShieldReporter.reportCrash(instance, th);
                                    }
                                }
                                // On when either rule list has entries, so no primary rules and
                                // two secondary rules still enable it.
                                RuleFilterManager.enabled = !RuleFilterManager.primaryRules.isEmpty() || !RuleFilterManager.secondaryRules.isEmpty();
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(RuleFilterManager.class, th);
                        }
                    }
                }
                return;
            case 12:
                if (isEnabled) {
                    PushMetadataFilter filter = PushMetadataFilter.instance;
                    if (!CrashShieldReporter.reportedThrowables.contains(PushMetadataFilter.class)) {
                        try {
                            // As in mode 8, the flag is raised before the allowed keys are loaded.
                            PushMetadataFilter.enabled = true;
                            PushMetadataFilter.instance.loadAllowedKeys();
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(PushMetadataFilter.class, th);
                        }
                    }
                }
                return;
            case 13:
                if (isEnabled) {
                    Set reported = CrashShieldReporter.reportedThrowables;
                    if (!reported.contains(CoroutineKeys.class)) {
                        try {
                            CoroutineKeys instance = CoroutineKeys.INSTANCE;
                            if (!reported.contains(instance)) {
                                try {
                                    AppSettings appSettings = AppSettingsFetcher.queryAppSettings(AppContextProvider.getApplicationId(), false);
                                    if (appSettings != null) {
                                        // A non-null settings object always overwrites settings,
                                        // even with a null keySettings value.
                                        CoroutineKeys.settings = appSettings.keySettings;
                                    }
                                } catch (Throwable th) {
                                    CrashShieldReporter.reportCrash(instance, th);
                                }
                            }
                            // enabled is only ever set true here; a null settings value leaves it
                            // as it was.
                            if (CoroutineKeys.settings != null) {
                                CoroutineKeys.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(CoroutineKeys.class, th);
                        }
                    }
                }
                return;
            case 14:
                if (isEnabled) {
                    EventFilterManager manager = EventFilterManager.INSTANCE;
                    Set reported = CrashShieldReporter.reportedThrowables;
                    if (!reported.contains(EventFilterManager.class)) {
                        try {
                            EventFilterManager instance = EventFilterManager.INSTANCE;
                            if (!reported.contains(instance)) {
                                try {
                                    AppSettings appSettings = AppSettingsFetcher.queryAppSettings(AppContextProvider.getApplicationId(), false);
                                    if (appSettings != null) {
                                        // A null parse result keeps the previous filteredEvents
                                        // rather than clearing it.
                                        HashSet parsed = JsonSets.toHashSet(appSettings.eventFilterSettings);
                                        if (parsed != null) {
                                            EventFilterManager.filteredEvents = parsed;
                                        }
                                    }
                                } catch (Throwable th) {
                                    CrashShieldReporter.reportCrash(instance, th);
                                }
                            }
                            HashSet filtered = EventFilterManager.filteredEvents;
                            // Enabling needs a non-null, non-empty set; otherwise enabled keeps
                            // its old value.
                            if (filtered != null && !filtered.isEmpty()) {
                                EventFilterManager.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(EventFilterManager.class, th);
                        }
                    }
                }
                return;
            case 15:
                if (isEnabled) {
                    ListFeatureManager manager = ListFeatureManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(ListFeatureManager.class)) {
                        try {
                            ListFeatureManager.INSTANCE.load();
                            // Only switches on: an empty list after load leaves enabled unchanged,
                            // unlike mode 16.
                            if (!ListFeatureManager.entries.isEmpty()) {
                                ListFeatureManager.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(ListFeatureManager.class, th);
                        }
                    }
                }
                return;
            case 16:
                if (isEnabled) {
                    DualListFeatureManager manager = DualListFeatureManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(DualListFeatureManager.class)) {
                        try {
                            DualListFeatureManager.INSTANCE.load();
                            // Both lists must be empty to disable; a single entry in either list
                            // enables it.
                            if (DualListFeatureManager.firstEntries.isEmpty() && DualListFeatureManager.secondEntries.isEmpty()) {
                                DualListFeatureManager.enabled = false;
                            } else {
                                DualListFeatureManager.enabled = true;
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(DualListFeatureManager.class, th);
                        }
                    }
                }
                return;
            case 17:
                if (isEnabled) {
                    boolean loaded = CloudBridgeSettings.loaded;
                    try {
                        // keeps the JSONException handler reachable for the compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsResponseCallback callback = new SettingsResponseCallback(0);
                        // Asks the settings endpoint for this app with a GET, so application id 42
                        // gives the path 42/cloudbridge_settings; the SettingsResponseCallback
                        // handles the reply.
                        EventRequest request = new EventRequest(null, AppContextProvider.getApplicationId().concat("/cloudbridge_settings"), null, RequestMethod.GET, callback);
                        SdkLogger logger = LoggerHolder.logger;
                        synchronized (AppContextProvider.lock) {}
                        request.execute();
                    } catch (JSONException e) {
                        SdkLogger logger = LoggerHolder.logger;
                        // A JSONException is turned into a stack-trace string and is not rethrown.
                        ThrowableUtils.stackTraceToString(e);
                        synchronized (AppContextProvider.lock) {}
                    }
                }
                return;
            case 18:
                if (isEnabled) {
                    SandboxTriggerManager manager = SandboxTriggerManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(SandboxTriggerManager.class)) {
                        try {
                            SandboxTriggerManager.enabled = true;
                            // The client is built on the application context, and the trigger
                            // registration URL is assembled from the configured domain.
                            SandboxTriggerManager.client = new SandboxClient(AppContextProvider.getApplicationContext());
                            SandboxTriggerManager.registerTriggerUrl = "https://www." + AppContextProvider.domain + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(SandboxTriggerManager.class, th);
                        }
                    }
                }
                return;
            case 19:
                if (isEnabled) {
                    // Modes 19 and 20 hand off to their initializers without the crash-shield
                    // check or catch, so a throw there propagates to the caller.
                    DeferredInitializer.initialize();
                }
                return;
            case 20:
                if (isEnabled) {
                    LateInitializer.initialize();
                }
                return;
            case 21:
                if (isEnabled) {
                    ConfigParserManager manager = ConfigParserManager.INSTANCE;
                    Set reported = CrashShieldReporter.reportedThrowables;
                    if (!reported.contains(ConfigParserManager.class)) {
                        try {
                            // enabled is set before the settings read, so it stays true even if
                            // parsing fails or yields null.
                            ConfigParserManager.enabled = true;
                            ConfigParserManager instance = ConfigParserManager.INSTANCE;
                            if (!reported.contains(instance)) {
                                try {
                                    AppSettings appSettings = AppSettingsFetcher.queryAppSettings(AppContextProvider.getApplicationId(), false);
                                    String str = null;
                                    if (appSettings != null) {
                                        str = appSettings.parserSettings;
                                    }
                                    // A missing or empty parser string stores null; otherwise the
                                    // parsed result replaces parsedConfig.
                                    ConfigParserManager.parsedConfig = (str == null || str.length() == 0) ? null : instance.parse(str);
                                } catch (Throwable th) {
                                    CrashShieldReporter.reportCrash(instance, th);
                                }
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(ConfigParserManager.class, th);
                        }
                    }
                }
                return;
            case 22:
                if (isEnabled) {
                    ScheduledFeatureManager manager = ScheduledFeatureManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(ScheduledFeatureManager.class)) {
                        try {
                            ScheduledFeatureManager.enabled = true;
                            // The flag is set first, then start runs, matching the order in modes
                            // 8 and 12.
                            ScheduledFeatureManager.INSTANCE.start();
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(ScheduledFeatureManager.class, th);
                        }
                    }
                }
                return;
            default:
                // Reached by every mode outside 7 to 22.
                if (isEnabled) {
                    BackgroundFeatureManager manager = BackgroundFeatureManager.INSTANCE;
                    if (!CrashShieldReporter.reportedThrowables.contains(BackgroundFeatureManager.class)) {
                        try {
                            // Any Exception from submitting TaskRunnable(8) is swallowed, so only
                            // an Error is reported for this class.
                            TaskRunnable task = new TaskRunnable(8);
                            try {
                                AppContextProvider.getExecutor().execute(task);
                            } catch (Exception e) {
                                // a rejected task is ignored
                            }
                        } catch (Throwable th) {
                            CrashShieldReporter.reportCrash(BackgroundFeatureManager.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void run(Object obj) {
        // The Expected.Action value must be a String error message; it is logged under the class
        // tag with a fixed prefix, and a non-String value throws ClassCastException.
        MapboxLogger.logE("AtmosphereStateApplier", "Failed to add atmosphere: " + ((String) obj));
    }
}
