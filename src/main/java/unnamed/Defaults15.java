/*
 * Exposes a single shared, stateless instance through DEFAULT.
 */
package unnamed;

public final class Defaults15 {
    public static final Defaults15 DEFAULT = new Defaults15();
}
