/*
 * Drives a three-stage Firebase Remote Config start-up chain in which each stage is a listener and
 * its kind picks the step. Kind 0 runs after the defaults are set: it builds fetch settings from
 * DefaultConfig's interval, applies them asynchronously and attaches a kind 1 listener. Kind 1
 * loads the cache, fetches using the stored minimum interval and a fetch-type header, activates
 * the result and attaches kind 2. Any other kind logs the outcome and completes the source's
 * readiness signal whether or not the fetch succeeded, so anything waiting on it is released
 * either way.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import kotlin.Unit;

public final class RemoteConfigListener implements OnCompleteListener {
    public final int kind;
    public final RemoteConfigSource source;

    public RemoteConfigListener(RemoteConfigSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        RemoteConfigSource source = this.source;
        switch (i) {
            case 0:
                source.logger.logMessage("FirebaseRemoteConfigProvider defaults set. success=" + task.isSuccessful(), "RemoteConfig");
                long minimumFetchInterval = DefaultConfig.CONFIG_FETCH_INTERVAL_SECONDS;
                FetchSettings builder = new FetchSettings();
                builder.fetchInterval = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
                // A negative configured interval throws here, before any settings reach the
                // client. The builder's default is then replaced by the configured value.
                if (minimumFetchInterval < 0) {
                    throw new IllegalArgumentException(ValueHelpers.concatLong(minimumFetchInterval, "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"));
                }
                builder.fetchInterval = minimumFetchInterval;
                // The settings that are applied are a fresh object that carries only the validated
                // interval.
                FetchSettings settings = new FetchSettings();
                settings.fetchInterval = builder.fetchInterval;
                RemoteConfigClient client = source.settings;
                TaskUtils.callAsync(client.executor, new ConfigCallable(1, client, settings)).addOnCompleteListener(new RemoteConfigListener(source, 1));
                return;
            case 1:
                source.logger.logMessage("FirebaseRemoteConfigProvider settings set. success=" + task.isSuccessful(), "RemoteConfig");
                RemoteConfigClient client2 = source.settings;
                ConfigFetcher fetcher = client2.config;
                // Uses the interval last saved in preferences and falls back to the default
                // minimum when none was stored.
                long fetchInterval = fetcher.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL);
                // The headers are copied into a new HashMap, so adding the fetch-type entry leaves
                // fetcher.customHeaders unchanged.
                HashMap headers = new HashMap<>(fetcher.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // The fetch starts only after the cache load completes and continues on the
                // fetcher's executor. Activation then runs on the client's executor, and only if
                // the earlier steps succeed.
                Task fetchTask = fetcher.cache.load().continueWithTask(fetcher.executor, new FetchContinuation(fetcher, fetchInterval, headers));
                TaskStep step = new TaskStep(26);
                fetchTask.onSuccessTask(InlineExecutor.INSTANCE, step).onSuccessTask(client2.executor, new ActivationStep(client2))
                        .addOnCompleteListener(new RemoteConfigListener(source, 2));
                return;
            default:
                DebugLogger debugLogger = source.logger;
                if (task.isSuccessful()) {
                    debugLogger.logMessage(Checks.prefixWithObject(task.getResult(), "FirebaseRemoteConfigProvider fetchAndActivate ok. activated="), "RemoteConfig");
                } else {
                    debugLogger.logMessage("FirebaseRemoteConfigProvider fetchAndActivate error=" + task.getException(), "RemoteConfig");
                }
                source.readiness.complete(Unit.INSTANCE);
                return;
        }
    }
}
