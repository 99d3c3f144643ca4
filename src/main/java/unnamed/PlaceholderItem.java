/*
 * MenuItemMarker with no members; equals is not overridden, so instances differ only by identity.
 */
package unnamed;

public final class PlaceholderItem implements MenuItemMarker {
}
