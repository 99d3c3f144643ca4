/*
 * Holds a singleton INSTANCE and a shared default ServiceHolder4 created when the class loads.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final ServiceHolder4 DEFAULT_FACTORY = new ServiceHolder4(8);
}
