/*
 * Interface for creating themes, with a shared default implementation in Default.
 */
package unnamed;

public interface ThemeFactory {
    public static final ThemeFactoryImpl Default = new ThemeFactoryImpl();

    Theme createTheme(ThemeContext context, DrawableProvider drawableProvider);
}
