/*
 * Provides a single instance, created when the class loads, through INSTANCE.
 */
package unnamed;

public final class InstanceHolder3 {
    public static final InstanceHolder3 INSTANCE = new InstanceHolder3();
}
