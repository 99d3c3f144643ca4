/*
 * Holds a shared INSTANCE and a SharedDefaults built with 1.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final SharedDefaults DEFAULTS = new SharedDefaults(1);
}
