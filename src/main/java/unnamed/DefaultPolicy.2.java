/*
 * Stateless EventMarker4 that exposes a shared singleton INSTANCE.
 */
package unnamed;

public final class DefaultPolicy implements EventMarker4 {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
