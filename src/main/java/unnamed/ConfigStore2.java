/*
 * Lazily creates one process-wide instance using double-checked locking. The volatile field lets
 * the unsynchronized first check see a fully built object, and the class lock ensures only one
 * instance is created.
 */
package unnamed;

public final class ConfigStore2 extends AnimationUtils2 {
    public static volatile ConfigStore2 instance;
    public static final DispatchExecutor DEFAULT_SETTINGS = new DispatchExecutor(0);
    public final HandlerExecutor handlerExecutor = new HandlerExecutor();

    public static ConfigStore2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ConfigStore2.class) {
            if (instance == null) {
                instance = new ConfigStore2();
            }
            return instance;
        }
    }
}
