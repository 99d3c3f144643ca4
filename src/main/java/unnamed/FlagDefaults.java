/*
 * Holds one shared default flag value, fixed at zero.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
