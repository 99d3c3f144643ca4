/*
 * Holds a composition local with the chip color scheme and maps a chip's own color to the color
 * that belongs with it. resolveChipColor reads the scheme from the composer and compares the
 * argument against the scheme's colors in a fixed order. It returns the paired color for the first
 * match. The call is wrapped in a start and end group on the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ChipColorDefaults {
    public static final LazyStateProvider LocalChipColors;

    static {
        LocalChipColors = new LazyStateProvider(DefaultValueFactories.CHIP_COLORS);
    }

    public static final long resolveChipColor(long colorarg, Composer composer) {
        ((Composer)composer).startGroup(-702395103);
        ChipColorScheme chipColors = ((ChipColorScheme)((Composer)composer).consume(ChipColorDefaults.LocalChipColors));
        // The first match decides the result: container or disabled gives contentColor, label or
        // supporting gives disabledContentColor, trailing gives overlayColor, selected gives
        // selectedOverlayColor, and border gives disabledBorderColor. Anything else gives
        // ColorValue.Unspecified.
        long result = !ColorValue.areEqual(colorarg, ((ColorValue)chipColors.containerColor.getValue()).value) ? (!ColorValue.areEqual(colorarg, ((ColorValue)chipColors.disabledColor.getValue()).value) ? (!ColorValue.areEqual(colorarg, ((ColorValue)chipColors.labelColor.getValue()).value) ? (!ColorValue.areEqual(colorarg, ((ColorValue)chipColors.supportingColor.getValue()).value) ? (!ColorValue.areEqual(colorarg, ((ColorValue)chipColors.trailingColor.getValue()).value) ? (!ColorValue.areEqual(colorarg, chipColors.getSelectedColor()) ? (!ColorValue.areEqual(colorarg, ((ColorValue)chipColors.borderColor.getValue()).value) ? ColorValue.Unspecified : ((ColorValue)chipColors.disabledBorderColor.getValue()).value) : ((ColorValue)chipColors.selectedOverlayColor.getValue()).value) : ((ColorValue)chipColors.overlayColor.getValue()).value) : ((ColorValue)chipColors.disabledContentColor.getValue()).value) : ((ColorValue)chipColors.disabledContentColor.getValue()).value) : ((ColorValue)chipColors.contentColor.getValue()).value) : ((ColorValue)chipColors.contentColor.getValue()).value;
        // An unresolved color (16L) falls back to the local content color
        if(result == 16L) {
            result = ((ColorValue)((Composer)composer).consume(ContentColor.LocalContentColor)).value;
        }
        ((Composer)composer).endGroup(false);
        return result;
    }
}
