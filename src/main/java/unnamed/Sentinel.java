/*
 * Stateless SentinelValue with a shared INSTANCE created when the class loads.
 */
package unnamed;

public final class Sentinel implements SentinelValue {
    public static final Sentinel INSTANCE = new Sentinel();

    public Sentinel() {
    }
}
