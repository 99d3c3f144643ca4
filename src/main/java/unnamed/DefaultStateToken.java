/*
 * Single shared StateToken instance with no state or behavior of its own.
 */
package unnamed;

public final class DefaultStateToken implements StateToken {
    public static final DefaultStateToken INSTANCE = new DefaultStateToken();
}
