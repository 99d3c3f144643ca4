/*
 * Holds one shared instance, created once when the class is first initialized.
 */
package unnamed;

public final class EmptyCoroutineContextObject implements kotlin.coroutines.g {

    public static final EmptyCoroutineContextObject INSTANCE;

    static {
        INSTANCE = new EmptyCoroutineContextObject();
    }
}
