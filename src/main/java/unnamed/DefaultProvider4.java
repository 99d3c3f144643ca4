/*
 * A RouteSource with no members of its own, offered as one shared INSTANCE.
 */
package unnamed;

public final class DefaultProvider4 implements RouteSource {
    public static final DefaultProvider4 INSTANCE = new DefaultProvider4();
}
