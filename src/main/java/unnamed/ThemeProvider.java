/*
 * Returns the theme that the ThemeRegistry singleton currently holds each time it is asked.
 */
package unnamed;

public final class ThemeProvider implements RouteViewModel
{
    public final ThemeHandle getTheme() {
        final DefaultsHolder defaults = DefaultsProvider.INSTANCE;
        return ThemeRegistry.INSTANCE.current;
    }
}
