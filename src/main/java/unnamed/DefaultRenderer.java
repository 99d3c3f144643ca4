/*
 * Holds one shared default renderer, obtained through ThemeHelpers.lazyValue.
 */
package unnamed;

public abstract class DefaultRenderer {
    public static final ComposeRenderer DEFAULT = ThemeHelpers.lazyValue(new ElementSetup(7));
}
