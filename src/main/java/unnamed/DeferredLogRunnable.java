/*
 * Defers one log call until run, in one of two modes chosen by the constructor. Mode 1 forwards
 * message, level, error, body and headers to an ErrorSink. Mode 0 works out a process code and
 * interval on the ComponentLogger and formats a one-line entry. It then keeps that entry in
 * SharedPreferences through the preferences' DiskCacheBuilder, holding one entry picked at random
 * from all entries counted so far. When the persisted config is not initialized, mode 0 only
 * writes a Log line.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

public final class DeferredLogRunnable implements Runnable {
    /**
     * Set to 1 by the ErrorSink constructor and 0 by the ComponentLogger one; run picks its path
     * from it.
     */
    public final int mode;
    public final int level;
    public final String message;
    /**
     * target, error, body and headers change meaning with mode. In mode 0, headers holds the
     * ComponentLogger and the other three are format arguments.
     */
    public final Object target;
    public final Object error;
    public final Object body;
    public final Object headers;

    public DeferredLogRunnable(String message, ErrorSink target, int level, IOException error, byte[] body, Map headers) {
        this.mode = 1;
        // A null sink is rejected here, so run in mode 1 can cast it and call it directly.
        NullChecks.checkNotNull(target);
        this.target = target;
        this.level = level;
        this.error = error;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }

    public DeferredLogRunnable(ComponentLogger logger, int level, String message,
                               Object target, Object error, Object body) {
        this.mode = 0;
        this.level = level;
        this.message = message;
        this.target = target;
        this.error = error;
        this.body = body;
        this.headers = logger;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            ((ErrorSink) this.target).logFailure(this.message, this.level,
                    (Throwable) this.error, (byte[]) this.body, (Map) this.headers);
            return;
        }
        ComponentLogger logger = (ComponentLogger) this.headers;
        PreferencesHelper prefs = ((AppMeasurementComponent) logger.component).prefs;
        AppMeasurementComponent.checkInitialized(prefs);
        // Priority 6 is Log.ERROR. Nothing is stored while the persisted config is not ready.
        if (!prefs.initialized) {
            Log.println(6, logger.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // A levelCode of 0 means the process code is not yet known. It is computed once here and
        // reused by later runs.
        if (logger.levelCode == 0) {
            AppConfig appConfig = ((AppMeasurementComponent) logger.component).appConfig;
            if (appConfig.processFlag == null) {
                // Double-checked locking on appConfig means only the first thread inside the lock
                // sets processFlag.
                synchronized (appConfig) {
                    if (appConfig.processFlag == null) {
                        AppMeasurementComponent component = (AppMeasurementComponent) appConfig.component;
                        ApplicationInfo applicationInfo = component.context.getApplicationInfo();
                        String myProcessName = ProcessUtil.getCurrentProcessName();
                        if (applicationInfo != null) {
                            String name = applicationInfo.processName;
                            // True only when the application's process name equals the current
                            // process name; a null name gives false.
                            appConfig.processFlag = name != null && name.equals(myProcessName);
                        }
                        // processFlag stays null only when getApplicationInfo returned null. It is
                        // then set to true and a warning is logged.
                        if (appConfig.processFlag == null) {
                            appConfig.processFlag = Boolean.TRUE;
                            ComponentLogger logger2 = component.logger;
                            AppMeasurementComponent.checkLogger(logger2);
                            logger2.sink.warn("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (appConfig.processFlag.booleanValue()) {
                logger.levelCode = 'C';
            } else {
                logger.levelCode = 'c';
            }
        }
        // A negative interval triggers one refreshConfig call. Setting it to 161000 afterwards
        // makes later runs skip this block.
        if (logger.intervalMillis < 0) {
            ((AppMeasurementComponent) logger.component).appConfig.refreshConfig();
            logger.intervalMillis = 161000L;
        }
        int level = this.level;
        char code = logger.levelCode;
        long localMillis = logger.intervalMillis;
        String rawMessage = this.message;
        Object arg1 = this.target;
        Object arg2 = this.error;
        Object arg3 = this.body;
        // The level indexes this string; for example, 6 gives 'E' and 5 gives 'W'. A level outside
        // 0 to 8 throws StringIndexOutOfBoundsException.
        char levelChar = "01VDIWEA?".charAt(level);
        String message = ComponentLogger.formatMessage(true, rawMessage, arg1, arg2, arg3);
        // Reserves room for the level char plus the leading "2", the code, the interval digits and
        // the colon, so the builder only needs to add the message length.
        int capacity = StringBuilderUtil.addLengths(String.valueOf(levelChar).length() + 1,
                String.valueOf(code).length(), String.valueOf(localMillis).length(), 1);
        StringBuilder sb = new StringBuilder(capacity + message.length());
        // The result looks like 2EC161000:boom for level 6, code 'C', interval 161000 and message
        // boom.
        sb.append("2");
        sb.append(levelChar);
        sb.append(code);
        sb.append(localMillis);
        sb.append(":");
        sb.append(message);
        String logString = sb.toString();
        // An entry over 1024 characters is replaced by the first 1024 characters of the
        // unformatted message, which drops the prefix.
        if (logString.length() > 1024) {
            logString = rawMessage.substring(0, 1024);
        }
        DiskCacheBuilder builder = prefs.cacheBuilder;
        // Without a cache builder, the formatted entry is dropped.
        if (builder == null) {
            return;
        }
        String key = (String) builder.valueKey;
        PreferencesHelper prefs2 = (PreferencesHelper) builder.owner;
        prefs2.initialize();
        SharedPreferences ownerPrefs = ((PreferencesHelper) builder.owner).getPreferences();
        String timestampKey = (String) builder.timestampKey;
        // A zero timestamp means the store has not been set up, so writeInitFlag runs before the
        // first write.
        if (ownerPrefs.getLong(timestampKey, 0L) == 0L) {
            builder.writeInitFlag();
        }
        String entry = logString != null ? logString : "";
        SharedPreferences countPrefs = prefs2.getPreferences();
        String countKey = (String) builder.countKey;
        long count = countPrefs.getLong(countKey, 0L);
        // The first entry is stored directly and the count starts at 1.
        if (count <= 0) {
            SharedPreferences.Editor editor = prefs2.getPreferences().edit();
            editor.putString(key, entry);
            editor.putLong(countKey, 1L);
            editor.apply();
            return;
        }
        // Keeps one of the counted entries, each with about the same chance.
        MeasurementUtils measurementUtils = ((AppMeasurementComponent) prefs2.component).measurementUtils;
        AppMeasurementComponent.checkInitialized(measurementUtils);
        long random = measurementUtils.getRandom().nextLong();
        long nextCount = count + 1;
        // A new entry replaces the stored one with a chance of about 1/nextCount. For example,
        // with 3 counted entries, nextCount is 4 and limit is Long.MAX_VALUE / 4, so about one
        // time in four. Masking random with Long.MAX_VALUE makes it non-negative.
        long limit = (Long.MAX_VALUE / nextCount) & Long.MAX_VALUE;
        SharedPreferences.Editor editor2 = prefs2.getPreferences().edit();
        if ((Long.MAX_VALUE & random) < limit) {
            editor2.putString(key, entry);
        }
        // The count grows on every call, whether or not the entry was kept, so the chance of
        // replacement keeps shrinking.
        editor2.putLong(countKey, nextCount);
        editor2.apply();
    }
}
