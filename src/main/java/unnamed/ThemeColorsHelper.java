/*
 * Returns the palette colour, packed as a long, from the theme colours read through the given
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import ru.obletro.uikit.theme.impl.DefaultAppThemeKt;

public final class ThemeColorsHelper {
    public static final long getThemeColor(Composer composer, int changedFlags) {
        return DefaultAppThemeKt.getLocalColors(composer, changedFlags).getPalette().getColor();
    }
}
