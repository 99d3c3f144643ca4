/*
 * One shared instance of a ComposeUtils subclass, created when the class initializes.
 */
package unnamed;

public final class SharedSingleton extends ComposeUtils {
    public static final SharedSingleton INSTANCE;

    static {
        INSTANCE = new SharedSingleton();
    }
}
