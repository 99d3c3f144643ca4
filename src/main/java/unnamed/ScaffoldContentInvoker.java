/*
 * Composable lambda that captures every argument of InputFieldComposables.inputField and, when
 * invoked, forwards them together with the composer and recomputed change flags. All captured
 * values are final and set once in the constructor, so each invocation redraws the field with the
 * same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentInvoker implements Function2 {

    public final String text;
    public final Function1 onValueChange;
    public final float elevation;
    public final FieldModifier colors;
    public final boolean enabled;
    public final TextStyleOverride shape;
    public final StringNormalizer border;
    public final Function2 leadingContent;
    public final NavigatorHost textStyle;
    public final ResourceProvider keyboardOptions;
    public final int maxLines;
    public final ThemeColor interactionSource;
    public final ContentPadding padding;
    public final float minHeight;
    public final float maxHeight;
    public final Function2 trailingContent;
    public final Function2 prefixContent;
    public final Function2 suffixContent;
    public final Padding transformation;
    public final long startOffset;
    public final long endOffset;
    /**
     * Three caller-supplied flag words: flagsA and flagsB go through BitUtils.updateChangedFlags
     * on each call, while flagsC is forwarded exactly as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Arguments are stored in the order inputField takes them, so the constructor, the fields and
     * the call in invoke must change together.
     */
    public ScaffoldContentInvoker(String text, Function1 onValueChange, float elevation, FieldModifier colors, boolean enabled, TextStyleOverride shape, StringNormalizer border, Function2 leadingContent, NavigatorHost textStyle, ResourceProvider keyboardOptions, int maxLines, ThemeColor interactionSource, ContentPadding padding, float minHeight, float maxHeight, Function2 trailingContent, Function2 prefixContent, Function2 suffixContent, Padding transformation, long startOffset, long endOffset, int flagsA, int flagsB, int flagsC) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.leadingContent = leadingContent;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.padding = padding;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.trailingContent = trailingContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.transformation = transformation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        // OR-ing 1 into flagsA sets its lowest bit before recomputation, e.g. flagsA 0x6 becomes
        // 0x7 first; flagsB is recomputed without that extra bit.
        int updatedFlagsA = BitUtils.updateChangedFlags(this.flagsA | 1);
        int updatedFlagsB = BitUtils.updateChangedFlags(this.flagsB);
        // The two packed longs and flagsC pass through unchanged, and the composer goes just
        // before the recomputed flags.
        InputFieldComposables.inputField(this.text, this.onValueChange, this.elevation, this.colors, this.enabled, this.shape, this.border, this.leadingContent, this.textStyle, this.keyboardOptions, this.maxLines, this.interactionSource, this.padding, this.minHeight, this.maxHeight, this.trailingContent, this.prefixContent, this.suffixContent, this.transformation, this.startOffset, this.endOffset, composer, updatedFlagsA, updatedFlagsB, this.flagsC);
        return Unit.INSTANCE;
    }
}
