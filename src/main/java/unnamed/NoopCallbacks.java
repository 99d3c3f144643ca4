/*
 * Single shared LayoutItem instance that declares no state or methods.
 */
package unnamed;

public final class NoopCallbacks implements LayoutItem {
    public static final NoopCallbacks INSTANCE = new NoopCallbacks();
}
