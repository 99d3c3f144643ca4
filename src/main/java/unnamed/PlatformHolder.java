/*
 * Gives access to one shared PlatformDefaults instance, created when this class is initialized.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final PlatformDefaults instance = new PlatformDefaults();
}
