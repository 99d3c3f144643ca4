/*
 * Creates a single shared Palette and configures it once, during class initialization, via
 * CoroutineLauncher.configure.
 */
package unnamed;

import kotlin.Unit;

public abstract class PaletteHolder {
    public static final Palette palette = new Palette();

    static {
        CoroutineLauncher.configure(palette, new SwitchingFunction1(23));

        Unit unit = Unit.INSTANCE;
    }

}
