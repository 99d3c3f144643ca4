/*
 * Exposes one shared instance through INSTANCE; the class has no other members.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
