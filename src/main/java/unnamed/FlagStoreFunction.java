/*
 * One function type that picks among three behaviours by kind. Kind 0 takes a Throwable and logs a
 * failure naming the stored AnalyticsManager's appId. Kind 1 returns a copy of a FlagsMessage with
 * the entry under the stored key rebuilt. Any other kind writes two parts of a ConfigSnapshot
 * through the stored FlagsStore's settings client, each under its own lock, with disk writes
 * allowed while it runs.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;

import java.io.IOException;
import java.util.Collections;

public final class FlagStoreFunction implements ValueFunction {
    public final int kind;

    public final Object value;

    public FlagStoreFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsManager analyticsManager = (AnalyticsManager) this.value;
                io.sentry.android.core.w0.n("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(analyticsManager.appId)), (Throwable) obj);
                return null;
            case 1:
                FlagsMessage flagsMessage = (FlagsMessage) obj;
                ModelHolder4 modelHolder4 = Dependencies.dispatcher;
                String str = (String) this.value;
                // Starts from the existing entry for the key, or from the default instance when
                // the key is absent, so a missing entry gets created.
                MessageBuilder entryBuilder = (FlagEntryBuilder) flagsMessage.getOrDefault(str, FlagEntry.getDefaultInstance()).toBuilder();
                // The tag is added only if it is not already present, so applying this again does
                // not duplicate it.
                if (!Collections.unmodifiableList(((FlagEntry) entryBuilder.message).getTags()).contains("")) {
                    entryBuilder.ensureMutable();
                    ((FlagEntry) entryBuilder.message).addTag("");
                }
                MessageBuilder messageBuilder = (FlagsMessageBuilder) flagsMessage.toBuilder();
                // Each builder is made mutable before it is changed. The rebuilt entry replaces
                // the old one under the same key in a copy of the message.
                entryBuilder.ensureMutable();
                ((FlagEntry) entryBuilder.message).setName("");
                FlagEntry flagEntry = (FlagEntry) entryBuilder.build();
                messageBuilder.ensureMutable();
                ((FlagsMessage) messageBuilder.message).getEntriesMap().put(str, flagEntry);
                return (FlagsMessage) messageBuilder.build();
            default:
                FlagsStore flagsStore = (FlagsStore) this.value;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
                flagsStore.getClass();
                TaskWrapper taskWrapper = new TaskWrapper(15);
                // The current thread policy is saved and widened to permit disk writes. The
                // finally block restores it even when a write throws.
                StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder(oldPolicy);
                builder.permitDiskWrites();
                StrictMode.setThreadPolicy(builder.build());
                try {
                    // Each write holds its own static lock. The cached tipsMessage is updated only
                    // after its write has returned.
                    synchronized (FlagsStore.flagsLock) {
                        SettingsClient settingsClient = (SettingsClient) flagsStore.clientProvider.get();
                        Uri uri = flagsStore.flagsUri;
                        AirportTipsMessage tipsMessage = configSnapshot.getTipsMessage();
                        JsValueConverter jsValueConverter = new JsValueConverter(tipsMessage);
                        jsValueConverter.tasks = new TaskWrapper[]{taskWrapper};
                        settingsClient.write(uri, jsValueConverter);
                        flagsStore.tipsMessage = configSnapshot.getTipsMessage();
                    }
                    synchronized (FlagsStore.loggingLock) {
                        SettingsClient settingsClient2 = (SettingsClient) flagsStore.clientProvider.get();
                        Uri uri2 = flagsStore.loggingUri;
                        LoggingConfig loggingConfig = configSnapshot.getLoggingConfig();
                        JsValueConverter jsValueConverter2 = new JsValueConverter(loggingConfig);
                        jsValueConverter2.tasks = new TaskWrapper[]{taskWrapper};
                        settingsClient2.write(uri2, jsValueConverter2);
                        configSnapshot.getLoggingConfig();
                    }
                    return null;
                } catch (IOException e) {
                    // An IOException from either write is rethrown unchecked. If the first write
                    // fails, the logging write never runs.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
        }
    }
}
