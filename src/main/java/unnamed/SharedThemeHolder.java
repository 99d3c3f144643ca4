/*
 * Creates one ThemeRegistry when the class loads, passes it with a ThemeSetupFunction to
 * CoroutineLauncher.launch, then publishes it as sharedTheme.
 */
package unnamed;

import kotlin.Unit;

public abstract class SharedThemeHolder {

    public static final ThemeRegistry sharedTheme;

    static {
        ThemeRegistry themeRegistry = new ThemeRegistry();
        CoroutineLauncher.launch(themeRegistry, new ThemeSetupFunction(1));
        Unit unit = Unit.INSTANCE;
        sharedTheme = themeRegistry;
    }
}
