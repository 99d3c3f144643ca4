/*
 * Builds one Registry at class load, has CoroutineLauncher.configure set it up with a Comparator13
 * block, and then publishes it for getRegistry.
 */
package unnamed;

public abstract class DefaultsHolder2 {

    public static final Registry registry;

    static {
        Registry registry1 = new Registry();
        Comparator13 block = new Comparator13(15);
        CoroutineLauncher.configure(registry1, block);
        registry = registry1;
    }

    public static final Registry getRegistry() {
        return DefaultsHolder2.registry;
    }
}
