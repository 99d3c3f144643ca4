/*
 * Holds one shared gbc instance, created once when the class loads.
 */
package unnamed;

public final class Constants {
    public static final gbc KEY = new gbc(19);
}
