/*
 * Single shared instance of a ComposeUiHelpers subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultOptions extends ComposeUiHelpers {

    public static final DefaultOptions INSTANCE = new DefaultOptions();

}
