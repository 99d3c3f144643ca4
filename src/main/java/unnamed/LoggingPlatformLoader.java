/*
 * Picks the process-wide logging platform once, during class initialization. It uses the bundled
 * instance when its class loads. Otherwise it tries the first three names in
 * LoggingPlatform.platformClassNames by reflection and keeps the first one that constructs.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformLoader {
    public static final LoggingPlatform platform;

    static {
        LoggingPlatform loaded = null;
        try {
            loaded = ModuleHolder4.instance;
        }
        catch (final NoClassDefFoundError error) {
        }
        if (loaded == null) {
            final StringBuilder messageBuilder = new StringBuilder();
            for (int i = 0; ; ++i) {
                // After three failures, class initialization throws with every failure listed, so
                // any later use of this class fails.
                if (i >= 3) {
                    throw new IllegalStateException(messageBuilder.insert(0, "No logging platforms found:").toString());
                }
                final String platformClassName = LoggingPlatform.platformClassNames[i];
                try {
                    loaded = (LoggingPlatform) Class.forName(platformClassName).getConstructor(null).newInstance(null);
                    break;
                }
                catch (final Throwable failure) {
                    messageBuilder.append('\n').append(platformClassName).append(": ");
                    if (failure instanceof InvocationTargetException) {
                        // For constructor exceptions, the cause is recorded instead of the
                        // reflective wrapper.
                        messageBuilder.append(failure.getCause());
                    }
                    else {
                        messageBuilder.append(failure);
                    }
                }
            }
        }
        platform = loaded;
    }
}
