/*
 * Subtype of ThemeElement that adds no members of its own.
 */
package unnamed;

public interface ThemeMarker extends ThemeElement {
}
