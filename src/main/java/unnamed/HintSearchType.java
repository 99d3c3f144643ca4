/*
 * Exposes one shared instance of this ComposeUiHelpers subclass, which adds no members.
 */
package unnamed;

public final class HintSearchType extends ComposeUiHelpers {

  public static final HintSearchType instance = new HintSearchType();
}
