/*
 * Wraps an app-settings object and a flag config, and resolves the app id through the config's
 * resolver when none was given. getConfig loads the configuration once, using double-checked
 * locking, and relaxes StrictMode disk-write checks only for the load. Based on the loaded status
 * code and instance id, it then schedules follow-up ConfigTasks on the settings executor.
 * refreshConfig sends a fetch call for the loader's app id, chains a cleanup task on the wrapped
 * result and attaches a listener holding both. The volatile config field is the state shared
 * between unlocked readers and the locked load.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class AnalyticsManager {
    public final com.google.android.gms.internal.measurement.b settings;
    public final ConfigLoader configLoader;
    public final String appId;
    public final String appInstanceId;
    public final boolean isEnabled;
    public final ConsentConfig consentConfig;
    public final MultiInterfaceHolder holder;
    /**
     * Null until getConfig caches a result; volatile so the unlocked first read in getConfig sees
     * a fully published value.
     */
    public volatile AnalyticsConfig config;
    public static final SessionTracker3 sessionTracker;
    public static final FlagConfig defaultConfig;

    static {
        sessionTracker = new SessionTracker3();
        AppIdResolvers appIdResolver = AppIdResolvers.DEFAULT;
        int consentVersion = ConsentConfig.VERSION;
        ConsentStatus defaultConsent = ConsentStatus.DEFAULT;
        // The default options use the default app-id resolver, enabled set to false and the
        // default consent status.
        defaultConfig = new FlagConfig(appIdResolver, false, defaultConsent);
    }

    public AnalyticsManager(com.google.android.gms.internal.measurement.b appSettings, FlagConfig options) {
        settings = appSettings;
        Context appContext = appSettings.b;
        String explicitAppId = options.appId;
        // With no app id in the options, the resolver computes one from the settings' context and
        // writes it back into the options, so a later manager built from the same options skips
        // the resolver.
        if (explicitAppId == null) {
            explicitAppId = (String)options.appIdResolver.apply(appContext);
            options.appId = explicitAppId;
        }
        appId = explicitAppId;
        appInstanceId = "";
        isEnabled = options.enabled;
        consentConfig = options.consentConfig;
        config = null;
        holder = new MultiInterfaceHolder();
        configLoader = new ConfigLoader(appSettings, appId);
    }

    public final AnalyticsConfig getConfig() {
        AnalyticsConfig config = this.config;

        // Double-checked locking: the field is read again inside the lock so only the first thread
        // loads, and later threads return the cached value.
        if (config == null) synchronized (this) {
            config = this.config;
            if (config == null) {
                // Disk writes are allowed only around the load; finally restores the previous
                // policy even if loadConfig throws.
                final StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
                try {
                    config = configLoader.loadConfig();
                }
                finally { StrictMode.setThreadPolicy(policy); }
                // Subtracting 2 means that status codes 17 and 18 skip all follow-up scheduling.
                // For example, code 17 gives 15 and is skipped, while code 5 gives 3 and runs the
                // tasks below.
                final int adjustedCode = ((ConfigStatus) config.status).code - 2;
                if (adjustedCode != 15 && adjustedCode != 16) {
                    final com.google.android.gms.internal.measurement.b settings = this.settings;
                    settings.g.a();

                    // The instance id counts as missing only when the manager is disabled, the
                    // loader is not in developer mode, and the loaded instanceId is empty.
                    final boolean missingInstanceId = !isEnabled && !configLoader.isDeveloperMode() && ((String) config.instanceId).isEmpty();

                    if (missingInstanceId) {
                        ((RunnableExecutor) settings.a()).execute(new ConfigTask(this, 0));
                        // Task 0 is queued, and the returned config is replaced by one with an
                        // empty result but the same status.
                        config = new AnalyticsConfig(ConfigResult.empty(), (ConfigStatus) config.status);
                    }
                    else {
                        ((RunnableExecutor) settings.a()).execute(new ConfigTask(this, 3));
                        // Otherwise task 3 is queued, and the loaded base index is passed on with
                        // the consent config and app id.
                        settings.a.e((BaseIndex) config.baseIndex, consentConfig, appId);
                        if (!appInstanceId.equals("")) {
                            ((RunnableExecutor) settings.a()).execute(new ConfigTask(this, 1));
                        }
                        if (configLoader.isDeveloperMode()) {
                            ((RunnableExecutor) settings.a()).execute(new ConfigTask(this, 2));
                        }
                    }
                }
                // Status code 17 is not cached when the manager is enabled
                if (!isEnabled || ((ConfigStatus) config.status).code != 17) {
                    // An uncached result is still returned, so an enabled manager that sees code
                    // 17 loads again on the next call.
                    this.config = config;
                }
            }
        }
        return config;
    }

    public final void refreshConfig() {
        final ConfigLoader loader = configLoader;
        final com.google.android.gms.internal.measurement.b settings = loader.settings;
        final ApiTaskSender sender = (ApiTaskSender) settings.d.get();
        final String appId = loader.appId;
        final ApiClient client = sender.client;
        final ApiCallBuilder builder = ApiCallBuilder.create();
        builder.runner = new ConfigFetchCall(appId, 5);
        final TaskSource task = client.execute(0, builder.build());
        final TaskCallback callback = new TaskCallback(13);
        // The fetch task continues on the direct executor, is converted to a flow, and is wrapped
        // with the response transform on the settings executor.
        final ConfigFuture wrap = TaskUtils.wrap(ApiTaskSender.asFlow(task.continueWith(DirectExecutor.INSTANCE, callback)), AppIdResolvers.RESPONSE_TRANSFORM, settings.a());

        final ConfigCleanupTask cleanupTask = new ConfigCleanupTask(loader, 1);

        final com.google.android.gms.internal.measurement.b appSettings = this.settings;

        // The cleanup task runs after the wrapped fetch completes; the listener then receives this
        // manager and the wrapped future.
        final ConfigFuture chain = TaskUtils.chain(wrap, cleanupTask, appSettings.a());

        chain.addListener(new TaskRunnable4(28, this, wrap), appSettings.a());
    }
}
