/*
 * A PlaceholderSource that declares no members and holds no state.
 */
package unnamed;

public final class EmptyPlaceholder5 implements PlaceholderSource {}
