/*
 * Composable helpers that keep a TextStyleOverride in the defaultStyle local and draw text against
 * it. ProvideContent merges the given styles onto the current defaultStyle value and provides the
 * result to its content. StyledTextFieldDefaults replaces most arguments with fixed values, reads
 * its style from defaultStyle and calls StyledTextField, which resolves the color and style and
 * draws through ComposableUtils.basicText. Each function packs per-argument change bits into
 * $dirty words and afterwards hands a lambda holding its arguments to the scope returned by
 * composer.u().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Styled composables for [TextStyleOverride] property overriding
 */
public abstract class ComposableStyles {
    /**
     * Created once, from DefaultValueProvider.ftiFactory, when the class initialises;
     * ProvideContent and StyledTextFieldDefaults both read it through composer.k.
     */
    public static final CompositionLocal defaultStyle;

    static {
        DefaultValueProvider provider = DefaultValueProvider.ftiFactory;
        defaultStyle = new CompositionLocal(provider);
    }

    /**
     *  Merges the given styles into the current default style for composables in the content.
     *
     *  @param textStyles - values set of type [TextStyleOverride]
     *  @param content - content with composables with styles
     */
    public static void ProvideContent(TextStyleOverride textStyles, Function2 content, Composer $composer, final int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.i0(1772272796);

        // Change bits use three-bit slots starting at bit 1: the textStyles slot gets 4 when
        // composer.g(textStyles) is true and 2 otherwise, OR'd onto the caller's $changed.
        int $dirty = (composer.g(textStyles) ? 4 : 2) | $changed;

        if ((($changed & 48) == 0)) {
            $dirty |= (composer.i(content) ? 32 : 16);
        }

        // Mask 19 keeps bit 0 and the low bit of each slot, and 18 requires both low bits set with
        // bit 0 clear. Example: $changed 0 with both probes false gives 2 | 16 = 18, so
        // composer.Z() replaces the body when composer.H() is true; a true textStyles probe gives
        // 4 | 16 = 20 and the body runs.
        if (($dirty & 19) == 18 && composer.H()) {
            composer.Z();
        }

        else {
            // The merge base is the value composer.k(defaultStyle) returns here; the merged style,
            // wrapped by local.a, goes with content to LocalProviders.provide, whose bit word
            // keeps the content slot (mask 112) and adds 8.
            CompositionLocal local = defaultStyle;
            LocalProviders.provide(
                    local.a(
                            ((TextStyleOverride) composer.k(local)).merge(textStyles)
                    ),
                    content,
                    composer,
                    (($dirty & 112) | 8)
            );
        }

        // Runs after either branch; a non-null scope gets, in its d field, a ComposableWrapper2
        // built from the original $changed, the constant 2 and both arguments.
        final RecomposeScope scopeUpdate = composer.u();

        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableWrapper2($changed, 2, textStyles, content);
        }
    }

    /**
     * Text composable implementation with [TextStyleOverride] support
     */
    public static void StyledTextField(String text, ChainableElement modifier, long color, long fontSize,
                                   FontWeight fontWeight, long letterSpacing,
                                   long lineHeight, int maxLines, boolean softWrap, int overflow,
                                   Function1 colorText, TextStyleOverride textStyle, Composer $composer,
                                   final int $changed, final int $default){
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.i0(1028090691);
        // $dirty holds ten slots in this order: text, modifier, color, fontSize, null, fontWeight,
        // null, letterSpacing, null, null; each is probed only when the caller's bits for that
        // slot are zero.
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = (composer.g(text) ? 4 : 2) | $changed;
        }

        else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.g(modifier) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= composer.f(color) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= composer.f(fontSize) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {
            $dirty |= composer.g(null) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            $dirty |= composer.g(fontWeight) ? 131072 : 65536;
        }

        if (($changed & 1572864) == 0) {
            $dirty |= composer.g(null) ? 1048576 : 524288;
        }

        if (($changed & 12582912) == 0) {
            $dirty |= composer.f(letterSpacing) ? 8388608 : 4194304;
        }

        if (($changed & 100663296) == 0) {
            $dirty |= composer.g(null) ? 67108864 : 33554432;
        }

        if (($changed & 805306368) == 0) {
            $dirty |= composer.g(null) ? 536870912 : 268435456;
        }

        // $dirty1 is seeded from $default, whose bits are tested with the same slot masks as
        // $changed, and holds lineHeight, maxLines, softWrap, overflow, the constant 1, colorText
        // and textStyle.
        int $dirty1;

        if (($default & 6) == 0) {
            $dirty1 = $default | (composer.f(lineHeight) ? 4 : 2);
        }

        else {
            $dirty1 = $default;
        }

        if (($default & 48) == 0) {
            $dirty1 |= (composer.e(maxLines) ? 32 : 16);
        }

        if (($default & 384) == 0) {
            $dirty1 |= (composer.h(softWrap) ? 256 : 128);
        }

        if (($default & 3072) == 0) {
            $dirty1 |= (composer.e(overflow) ? 2048 : 1024);
        }

        if (($default & 24576) == 0) {
            $dirty1 |= (composer.e(1) ? 16384 : 8192);
        }

        if (($default & 196608) == 0) {
            $dirty1 |= (composer.i(colorText) ? 131072 : 65536);
        }

        if (($default & 1572864) == 0) {
            $dirty1 |= (composer.g(textStyle) ? 1048576 : 524288);
        }

        // 306783379 keeps bit 0 plus the low bit of all ten slots, and 306783378 is those low bits
        // alone; 599187 and 599186 do the same for $dirty1's seven slots. A changed text gives
        // slot value 4, whose low bit is clear, so the body runs.
        if ((($dirty & 306783379) == 306783378) && (($dirty1 & 599187) == 599186) && composer.H()) {
            composer.Z();
        }

        else {
            composer.b0();
            if (($changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }

            composer.r();

            // Content color and alpha are read before the fallback chain and are used only by its
            // last branch.
            long defColor = ((ColorValue) composer.k(ContentColors.LOCAL)).value;
            float alpha = ((Number) composer.k(ContentAlphas.LOCAL)).floatValue();

            // 16L marks an unspecified color: fall back to the style's color, then the content color
            long finalColor;
            if (color != 16L) {
                finalColor = color;
            } else if (textStyle.getColor() != 16L) {
                finalColor = textStyle.getColor();
            } else {
                finalColor = ColorValue.copyWithAlpha(alpha, defColor);
            }

            // The style for basicText is rebuilt from textStyle with fontSize, fontWeight,
            // letterSpacing and lineHeight; finalColor is not among these arguments and reaches
            // basicText only through colorSource.
            TextStyleOverride finalColor2 = TextStyleOverride.copyDefault(
                    textStyle,
                    0L,
                    fontSize,
                    fontWeight,
                    letterSpacing,
                    null,
                    0,
                    lineHeight,
                    16609105
            );

            // The DurationHolder2 is cached in the slot read by composer.T(); a new one is built
            // and passed to composer.r0 only when composer.f(finalColor) is true or the slot still
            // holds SharedPool.POOL; otherwise the stored object is reused.
            boolean changed$iv = composer.f(finalColor);
            Object it$iv = composer.T();

            if (changed$iv || it$iv == SharedPool.POOL) {
                it$iv = new DurationHolder2(finalColor);
                composer.r0(it$iv);
            }

            TimestampSource colorSource = (TimestampSource) it$iv;
            // Shifting $dirty1 left by 9 moves each slot up three positions to line up with
            // basicText's argument order: maxLines (bits 4 to 6) lands on 13 to 15 (57344),
            // softWrap on 16 to 18, overflow on 19 to 21, and the constant-1 probe on 22 to 24,
            // colorSource's slot; colorText moves right by 6 into bits 10 to 12 (7168).
            int $shifted = $dirty1 << 9;

            ComposableUtils.basicText(
                    text,
                    modifier,
                    finalColor2,
                    colorText,
                    maxLines,
                    softWrap,
                    overflow,
                    colorSource,
                    composer,
                    (
                            ($dirty & 126) | (($dirty1 >> 6) & 7168)
                            | (57344 & $shifted) | (458752 & $shifted)
                            | (3670016 & $shifted) | ($shifted & 29360128)
                    )
            );
        }

        // Built with the incoming arguments, $changed, $default and 0 as its last argument, where
        // StyledTextFieldDefaults passes 1.
        final RecomposeScope scopeUpdate = composer.u();

        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda11(
                    text,
                    modifier,
                    color,
                    fontSize,
                    fontWeight,
                    letterSpacing,
                    lineHeight,
                    maxLines,
                    softWrap,
                    overflow,
                    colorText,
                    textStyle,
                    $changed,
                    $default,
                    0
            );
        }

    }

    public static void StyledTextFieldDefaults(String text, ChainableElement modifier, long color, long fontSize,
                                               FontWeight fontWeight, long letterSpacing, long lineHeight, int maxLines,
                                               boolean softWrap, int overflow, Function1 colorText, TextStyleOverride textStyle,
                                               Composer $composer, final int $changed, final int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.i0(-366126944);

        int $dirty0 = (composer.g(text) ? 4 : 2) | $changed;
        // 432 marks the modifier and color slots with both bits (48 and 384) without probing them;
        // $default bit 8 also marks fontSize (3504 = 432 + 3072), otherwise fontSize is probed
        // only if the caller left its slot empty.
        int $dirty = $dirty0 | 432;
        int fontSizeDefault = $default & 8;

        if (fontSizeDefault != 0) {
            $dirty = $dirty0 | 3504;
        }

        else if (($changed & 3072) == 0) {
            $dirty |= (composer.f(fontSize) ? 2048 : 1024);
        }

        // 24576 fills slot 4 the same way, and $default bit 32 also fills the fontWeight slot
        // (221184 = 196608 + 24576).
        int $dirty2 = $dirty | 24576;
        int fontWeightDefault = $default & 32;
        FontWeight weight;

        if (fontWeightDefault != 0) {
            $dirty2 = 221184 | $dirty;
            weight = fontWeight;
        }

        else if (($changed & 196608) == 0) {
            weight = fontWeight;
            $dirty2 |= (composer.g(fontWeight) ? 131072 : 65536);
        }

        else {
            weight = fontWeight;
        }

        // 920125440 = 1572864 + 12582912 + 100663296 + 805306368 fills slots 6 to 9. Since every
        // fixed slot has its low bit set, the skip test can fail only on bit 0 or on the text,
        // fontSize or fontWeight slots.
        int $dirty3 = $dirty2 | 920125440;
        ChainableElement modifier1;
        Function1 colorText1;
        TextStyleOverride textStyle1;

        if ((($dirty3 & 306783379) == 306783378) && composer.H()) {
            composer.Z();
            modifier1 = modifier;
            colorText1 = colorText;
            textStyle1 = textStyle;
        }

        else {
            composer.b0();

            if (($changed & 1) != 0 && !composer.E()) {
                composer.Z();
                modifier1 = modifier;
                colorText1 = colorText;
                textStyle1 = textStyle;
            }

            else {
                // On this path color, letterSpacing, lineHeight, maxLines, softWrap, overflow,
                // modifier, colorText and textStyle are replaced whatever $default holds;
                // lineHeight copies letterSpacing, so both end up CachedValue.Unspecified.
                color = ColorValue.UNSPECIFIED;

                if (fontSizeDefault != 0) {
                    fontSize = CachedValue.Unspecified;
                }

                weight = fontWeightDefault != 0 ? null : weight;
                letterSpacing = CachedValue.Unspecified;
                ModifierLambda onLayout = ModifierLambda.NO_OP;
                textStyle1 = (TextStyleOverride) composer.k(defaultStyle);
                softWrap = true;
                modifier1 = EmptyModifier.INSTANCE;
                overflow = Integer.MAX_VALUE;
                colorText1 = onLayout;
                maxLines = 1;
                lineHeight = letterSpacing;
            }

            composer.r();

            // $dirty3 goes on with bit 0 cleared (mask 2147483646); every one of its ten slots is
            // non-zero, so StyledTextField probes none of its $dirty slots again.
            StyledTextField(
                    text,
                    modifier1,
                    color,
                    fontSize,
                    weight,
                    letterSpacing,
                    lineHeight,
                    maxLines,
                    softWrap,
                    overflow,
                    colorText1,
                    textStyle1,
                    composer,
                    $dirty3 & 2147483646,
                    224694
            );
        }

        final RecomposeScope scopeUpdate = composer.u();

        if (scopeUpdate != null) {
            scopeUpdate.d = new ContentLambda11(
                    text,
                    modifier1,
                    color,
                    fontSize,
                    weight,
                    letterSpacing,
                    lineHeight,
                    maxLines,
                    softWrap,
                    overflow,
                    colorText1,
                    textStyle1,
                    $changed,
                    $default,
                    1
            );
        }
    }
}
