/*
 * Provides one shared instance of a ComposeUiHelpers subclass.
 */
package unnamed;

public final class Singleton extends ComposeUiHelpers {
    public static final Singleton INSTANCE = new Singleton();
}
