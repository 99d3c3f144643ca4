/*
 * Chooses the DelaySource stored in mainDispatcher once, when the class loads. FallbackExecutor is
 * used unless the kotlinx.coroutines.main.delay system property parses as true; in that case the
 * held MainDispatcher is used, falling back when it is null.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final DelaySource mainDispatcher;

    static {
        String property;
        int processorCount = CoroutineSystemProps.processorCount;
        // A SecurityException while reading the property is treated as if the property were
        // absent.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            property = null;
        }
        DelaySource dispatcher;
        // An absent property, or any value other than a case-insensitive true, selects the
        // fallback.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = FallbackExecutor.INSTANCE;
        } else {
            CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            dispatcher = main;
            MainDispatcher immediate = main.immediate;
            if (dispatcher == null) {
                dispatcher = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
