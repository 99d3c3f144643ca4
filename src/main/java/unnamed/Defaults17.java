/*
 * Holds one shared LocalValueProvider, built during class initialization from a LocalPolicy
 * created with argument 13.
 */
package unnamed;

public abstract class Defaults17 {
    public static final LocalValueProvider defaultLocal;

    static {
        LocalPolicy policy = new LocalPolicy(13);
        defaultLocal = new LocalValueProvider(policy);
    }
}
