/*
 * Static int arrays of attribute IDs, named for theme, chip, button, toolbar, text view and image.
 * The abstract class holds only these constants.
 */
package unnamed;

public abstract class StyleableAttrs3 {
    public static final int[] ThemeAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969351};
    public static final int[] ChipAttrs = {2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221};
    public static final int[] ButtonAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969212, 2130969222, 2130969223, 2130969224, 2130970280};
    /**
     * Reuses two IDs from ChipAttrs and one from ButtonAttrs, so the same ID sits at different
     * positions in different arrays.
     */
    public static final int[] ToolbarAttrs = {2130969220, 2130969221, 2130969223};
    public static final int[] TextViewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ImageAttrs = {16843173, 16844052};
}
