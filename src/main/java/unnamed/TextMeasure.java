/*
 * Lays out text with the given style, density and font loader, rounds width and height up to whole
 * numbers and packs both into one long. measureSampleSize measures SAMPLE_TEXT, ten capital H
 * characters, on a single line.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextMeasure {
    public static final String SAMPLE_TEXT = StringsKt.repeat("H", 10);

    public static final long measureSize(TextStyleOverride textStyleOverride, DensityScale density, FontLoader fontLoader, String str, int maxLines) {
        EmptyItems empty = EmptyItems.INSTANCE;
        // The caller's maxLines limits the layout. Both sizes are rounded up before packing, so
        // width 12.3 and height 4.1 become 13 and 5.
        MeasuredText result = TextLayoutRunner.layout(str, textStyleOverride, ConstraintsFactory.create(0, 0, 0, 0, 15), density, fontLoader, empty, maxLines, 64);
        // width in the high 32 bits, height in the low 32 bits
        return (long) ThemeAccess.ceilToInt(result.layout.getWidth()) << 32 | ThemeAccess.ceilToInt(result.getHeight()) & 0xffffffffL;
    }

    public static long measureSampleSize(TextStyleOverride textStyleOverride, DensityScale density, FontLoader fontLoader) {
        return measureSize(textStyleOverride, density, fontLoader, SAMPLE_TEXT, 1);
    }
}
