/*
 * Singleton subclass of MapUtils exposed through INSTANCE, adding no members.
 */
package unnamed;

public final class UpdateStyle extends MapUtils {
    public static final UpdateStyle INSTANCE = new UpdateStyle();
}
