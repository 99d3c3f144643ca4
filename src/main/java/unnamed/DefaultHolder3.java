/*
 * Singleton subclass of ComposeUiHelpers, reachable through INSTANCE, that declares no members of
 * its own.
 */
package unnamed;

public final class DefaultHolder3
    extends ComposeUiHelpers {

  public static final DefaultHolder3 INSTANCE = new DefaultHolder3();

}
