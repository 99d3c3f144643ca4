/*
 * Holds no state and exposes a shared instance as INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();

    public SharedInstanceHolder2() {
    }
}
