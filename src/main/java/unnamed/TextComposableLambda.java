/*
 * Captures every argument of a LabeledText call so the composer can run it again with the same
 * inputs. On each invocation it takes the composer and an Integer, then calls LabeledText with the
 * captured values and that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {

    public final String text;
    public final int maxLines;
    public final TextStyle2 style;
    public final ChainableElement fontFamily;
    public final TextStyleOverride fontSize;
    public final long fontSizeBits;
    public final TextStyleOverride lineHeight;
    public final long lineHeightBits;
    public final int changedFlags;
    public final int defaultFlags;

    public TextComposableLambda(String text, int maxLines, TextStyle2 style,
        ChainableElement fontFamily, TextStyleOverride fontSize, long fontSizeBits,
        TextStyleOverride lineHeight, long lineHeightBits, int changedFlags, int defaultFlags) {
        this.text = text;
        this.maxLines = maxLines;
        this.style = style;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontSizeBits = fontSizeBits;
        this.lineHeight = lineHeight;
        this.lineHeightBits = lineHeightBits;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts require the first argument to be a UiComposer and the second an Integer;
        // anything else throws ClassCastException.
        UiComposer composer = (UiComposer) p0;
        int intValue = ((Integer) p1).intValue();
        // Bit 0 is forced on before normalizing: with changedFlags 6, normalizeFlags receives 1 |
        // 6 = 7, while defaultFlags is passed on unchanged.
        int $$changed = ChangedFlags.normalizeFlags(1 | this.changedFlags);
        ComposeHelpers2.LabeledText(this.text, this.maxLines, this.style, this.fontFamily,
            this.fontSize, this.fontSizeBits, this.lineHeight, this.lineHeightBits,
            composer, $$changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
