/*
 * Groups a colour state list, a configuration and a theme's hash code, with a null theme stored as
 * hash 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResourceKey {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    /**
     * Only the theme's hash is kept, so a null theme and a theme whose hash is 0 give the same
     * value.
     */
    public final int themeHash;

    public ThemedResourceKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
