/*
 * Two shared ComposeKey constants, one for the Filled palette type and one for the Outlined
 * palette type, both created with false.
 */
package unnamed;

public abstract class DefaultPalettes {
    public static final ComposeKey FilledPalette = new ComposeKey(1425358052, PaletteType.Filled, false);
    public static final ComposeKey OutlinedPalette = new ComposeKey(-1179219109, PaletteType.Outlined, false);
}
