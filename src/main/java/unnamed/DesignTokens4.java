/*
 * Defines thirty numbered style tokens as static final constants, five per token: a shape, a size,
 * a spacing, an opacity and a FontWeight typography. A single static initializer assigns all of
 * them once when the class loads. Sizes are built with BitmapUtils.fromDouble, spacings with
 * BitmapUtils.fromInt and opacities mostly with fromDouble, so these three parts are packed longs
 * rather than plain numbers. Token 4's opacity is the one value derived by a separate unpack,
 * negate and pack step.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly and
 * serves only to hold the constants.
 */
public abstract class DesignTokens4 {
    /**
     * All thirty shape fields are set to the same FontFamily.defaultFamily object, even though
     * their declared type is LabelledValue. The shape part therefore never tells two tokens apart,
     * and tokens differ only in size, spacing, opacity and typography.
     */
    public static final LabelledValue token1Shape;
    /**
     * Size, spacing and opacity are longs produced by BitmapUtils helpers. Compare or combine them
     * through those helpers, as token 4's opacity does, rather than with plain arithmetic on the
     * raw long.
     */
    public static final long token1Size;
    public static final long token1Spacing;
    public static final long token1Opacity;
    /**
     * Typography is one of three shared StyleConstants weights: tertiaryStyle for tokens 1 to 9
     * and 13, secondaryStyle for tokens 10 to 12, 14 to 24 and 28, and primaryStyle for tokens 25
     * to 27, 29 and 30.
     */
    public static final FontWeight token1Typography;
    public static final LabelledValue token2Shape;
    public static final long token2Size;
    public static final long token2Spacing;
    public static final long token2Opacity;
    public static final FontWeight token2Typography;
    public static final LabelledValue token3Shape;
    public static final long token3Size;
    public static final long token3Spacing;
    public static final long token3Opacity;
    public static final FontWeight token3Typography;
    public static final LabelledValue token4Shape;
    public static final long token4Size;
    public static final long token4Spacing;
    public static final long token4Opacity;
    public static final FontWeight token4Typography;
    public static final LabelledValue token5Shape;
    public static final long token5Size;
    public static final long token5Spacing;
    public static final long token5Opacity;
    public static final FontWeight token5Typography;
    public static final LabelledValue token6Shape;
    public static final long token6Size;
    public static final long token6Spacing;
    public static final long token6Opacity;
    public static final FontWeight token6Typography;
    public static final LabelledValue token7Shape;
    public static final long token7Size;
    public static final long token7Spacing;
    public static final long token7Opacity;
    public static final FontWeight token7Typography;
    public static final LabelledValue token8Shape;
    public static final long token8Size;
    public static final long token8Spacing;
    public static final long token8Opacity;
    public static final FontWeight token8Typography;
    public static final LabelledValue token9Shape;
    public static final long token9Size;
    public static final long token9Spacing;
    public static final long token9Opacity;
    public static final FontWeight token9Typography;
    public static final LabelledValue token10Shape;
    public static final long token10Size;
    public static final long token10Spacing;
    public static final long token10Opacity;
    public static final FontWeight token10Typography;
    public static final LabelledValue token11Shape;
    public static final long token11Size;
    public static final long token11Spacing;
    public static final long token11Opacity;
    public static final FontWeight token11Typography;
    public static final LabelledValue token12Shape;
    public static final long token12Size;
    public static final long token12Spacing;
    public static final long token12Opacity;
    public static final FontWeight token12Typography;
    public static final LabelledValue token13Shape;
    public static final long token13Size;
    public static final long token13Spacing;
    public static final long token13Opacity;
    public static final FontWeight token13Typography;
    public static final LabelledValue token14Shape;
    public static final long token14Size;
    public static final long token14Spacing;
    public static final long token14Opacity;
    public static final FontWeight token14Typography;
    public static final LabelledValue token15Shape;
    public static final long token15Size;
    public static final long token15Spacing;
    public static final long token15Opacity;
    public static final FontWeight token15Typography;
    public static final LabelledValue token16Shape;
    public static final long token16Size;
    public static final long token16Spacing;
    public static final long token16Opacity;
    public static final FontWeight token16Typography;
    public static final LabelledValue token17Shape;
    public static final long token17Size;
    public static final long token17Spacing;
    public static final long token17Opacity;
    public static final FontWeight token17Typography;
    public static final LabelledValue token18Shape;
    public static final long token18Size;
    public static final long token18Spacing;
    public static final long token18Opacity;
    public static final FontWeight token18Typography;
    public static final LabelledValue token19Shape;
    public static final long token19Size;
    public static final long token19Spacing;
    public static final long token19Opacity;
    public static final FontWeight token19Typography;
    public static final LabelledValue token20Shape;
    public static final long token20Size;
    public static final long token20Spacing;
    public static final long token20Opacity;
    public static final FontWeight token20Typography;
    public static final LabelledValue token21Shape;
    public static final long token21Size;
    public static final long token21Spacing;
    public static final long token21Opacity;
    public static final FontWeight token21Typography;
    public static final LabelledValue token22Shape;
    public static final long token22Size;
    public static final long token22Spacing;
    public static final long token22Opacity;
    public static final FontWeight token22Typography;
    public static final LabelledValue token23Shape;
    public static final long token23Size;
    public static final long token23Spacing;
    public static final long token23Opacity;
    public static final FontWeight token23Typography;
    public static final LabelledValue token24Shape;
    public static final long token24Size;
    public static final long token24Spacing;
    public static final long token24Opacity;
    public static final FontWeight token24Typography;
    public static final LabelledValue token25Shape;
    public static final long token25Size;
    public static final long token25Spacing;
    public static final long token25Opacity;
    public static final FontWeight token25Typography;
    public static final LabelledValue token26Shape;
    public static final long token26Size;
    public static final long token26Spacing;
    public static final long token26Opacity;
    public static final FontWeight token26Typography;
    public static final LabelledValue token27Shape;
    public static final long token27Size;
    public static final long token27Spacing;
    public static final long token27Opacity;
    public static final FontWeight token27Typography;
    public static final LabelledValue token28Shape;
    public static final long token28Size;
    public static final long token28Spacing;
    public static final long token28Opacity;
    public static final FontWeight token28Typography;
    public static final LabelledValue token29Shape;
    public static final long token29Size;
    public static final long token29Spacing;
    public static final long token29Opacity;
    public static final FontWeight token29Typography;
    public static final LabelledValue token30Shape;
    public static final long token30Size;
    public static final long token30Spacing;
    public static final long token30Opacity;
    public static final FontWeight token30Typography;

    static {
        // This block is the only place these fields are written. Each one is final, so every token
        // must be assigned exactly once here or the class will not compile.
        final FontWeight primaryStyle = StyleConstants.primaryStyle;
        // Token 1 pairs a size of 24.0 with a spacing of 16. Tokens 14, 16 and 29 reuse the same
        // 24.0/16 pair and differ only in opacity and typography.
        token1Shape = FontFamily.defaultFamily;
        token1Size = BitmapUtils.fromDouble(24.0);
        token1Spacing = BitmapUtils.fromInt(16);
        token1Opacity = BitmapUtils.fromDouble(0.5);
        token1Typography = StyleConstants.tertiaryStyle;
        // Tokens 2, 10, 15, 17, 25 and 30 all use the 20.0/14 pair. Their opacity varies among
        // 0.1, 0.2 and 0.25, and only token 2 uses tertiaryStyle.
        token2Shape = FontFamily.defaultFamily;
        token2Size = BitmapUtils.fromDouble(20.0);
        token2Spacing = BitmapUtils.fromInt(14);
        token2Opacity = BitmapUtils.fromDouble(0.2);
        token2Typography = StyleConstants.tertiaryStyle;
        // Token 3 (16.0/12, opacity 0.4) is matched exactly by token 18, except that token 18 uses
        // secondaryStyle.
        token3Shape = FontFamily.defaultFamily;
        token3Size = BitmapUtils.fromDouble(16.0);
        token3Spacing = BitmapUtils.fromInt(12);
        token3Opacity = BitmapUtils.fromDouble(0.4);
        token3Typography = StyleConstants.tertiaryStyle;
        // Tokens 4 to 9 form a falling run of sizes 64, 52, 44, 40, 36, 32 with spacings 57, 45,
        // 36, 32, 28, 24. The spacing sits 7 below the size for the first two and 8 below for the
        // rest.
        token4Shape = FontFamily.defaultFamily;
        token4Size = BitmapUtils.fromDouble(64.0);
        token4Spacing = BitmapUtils.fromInt(57);
        // 取 0.2 的相反数，保留原值的单位位
        final long token4BaseOpacity = BitmapUtils.fromDouble(0.2);
        // The base value goes through checkValue before unpack and pack read it.
        BitmapUtils.checkValue(token4BaseOpacity);
        // The mask 0xff00000000L keeps only bits 32 to 39 of the base value, and pack combines
        // them with the negated unpacked number. This makes token 4 the only token whose opacity
        // is built from a negated value; the other opacities come from arguments between 0.0 and
        // 0.5.
        token4Opacity = BitmapUtils.pack(-PackedValue.unpack(token4BaseOpacity), token4BaseOpacity & 0xff00000000L);
        token4Typography = StyleConstants.tertiaryStyle;
        token5Shape = FontFamily.defaultFamily;
        token5Size = BitmapUtils.fromDouble(52.0);
        token5Spacing = BitmapUtils.fromInt(45);
        // Tokens 5 to 9 and 13 build a zero opacity with fromDouble(0.0), while tokens 19 to 24
        // and 28 use fromInt(0). Before swapping one call for the other, check it against
        // BitmapUtils, since the two calls need not yield the same long.
        token5Opacity = BitmapUtils.fromDouble(0.0);
        token5Typography = StyleConstants.tertiaryStyle;
        token6Shape = FontFamily.defaultFamily;
        token6Size = BitmapUtils.fromDouble(44.0);
        token6Spacing = BitmapUtils.fromInt(36);
        token6Opacity = BitmapUtils.fromDouble(0.0);
        token6Typography = StyleConstants.tertiaryStyle;
        token7Shape = FontFamily.defaultFamily;
        token7Size = BitmapUtils.fromDouble(40.0);
        token7Spacing = BitmapUtils.fromInt(32);
        token7Opacity = BitmapUtils.fromDouble(0.0);
        token7Typography = StyleConstants.tertiaryStyle;
        token8Shape = FontFamily.defaultFamily;
        token8Size = BitmapUtils.fromDouble(36.0);
        token8Spacing = BitmapUtils.fromInt(28);
        token8Opacity = BitmapUtils.fromDouble(0.0);
        token8Typography = StyleConstants.tertiaryStyle;
        token9Shape = FontFamily.defaultFamily;
        token9Size = BitmapUtils.fromDouble(32.0);
        token9Spacing = BitmapUtils.fromInt(24);
        token9Opacity = BitmapUtils.fromDouble(0.0);
        token9Typography = StyleConstants.tertiaryStyle;
        // Tokens 10 to 12 (20.0/14/0.1, 16.0/12/0.5 and 16.0/11/0.5) reappear as tokens 25 to 27,
        // with primaryStyle in place of secondaryStyle.
        token10Shape = FontFamily.defaultFamily;
        token10Size = BitmapUtils.fromDouble(20.0);
        token10Spacing = BitmapUtils.fromInt(14);
        token10Opacity = BitmapUtils.fromDouble(0.1);
        token10Typography = StyleConstants.secondaryStyle;
        token11Shape = FontFamily.defaultFamily;
        token11Size = BitmapUtils.fromDouble(16.0);
        token11Spacing = BitmapUtils.fromInt(12);
        token11Opacity = BitmapUtils.fromDouble(0.5);
        token11Typography = StyleConstants.secondaryStyle;
        token12Shape = FontFamily.defaultFamily;
        // Tokens 12 and 27 are the only size-16 tokens with a spacing of 11. The other size-16
        // tokens, 3, 11, 18 and 26, all use 12.
        token12Size = BitmapUtils.fromDouble(16.0);
        token12Spacing = BitmapUtils.fromInt(11);
        token12Opacity = BitmapUtils.fromDouble(0.5);
        token12Typography = StyleConstants.secondaryStyle;
        // Token 13 (28.0/22, zero opacity) falls between the 32.0 and 24.0 steps. Its twin is
        // token 28, which uses secondaryStyle and fromInt(0).
        token13Shape = FontFamily.defaultFamily;
        token13Size = BitmapUtils.fromDouble(28.0);
        token13Spacing = BitmapUtils.fromInt(22);
        token13Opacity = BitmapUtils.fromDouble(0.0);
        token13Typography = StyleConstants.tertiaryStyle;
        // Tokens 14 to 18 reuse only the 24.0/16, 20.0/14 and 16.0/12 pairs of tokens 1 to 3,
        // under secondaryStyle. Their opacities are 0.2, 0.1, 0.15, 0.25 and 0.4, in that order.
        token14Shape = FontFamily.defaultFamily;
        token14Size = BitmapUtils.fromDouble(24.0);
        token14Spacing = BitmapUtils.fromInt(16);
        token14Opacity = BitmapUtils.fromDouble(0.2);
        token14Typography = StyleConstants.secondaryStyle;
        token15Shape = FontFamily.defaultFamily;
        token15Size = BitmapUtils.fromDouble(20.0);
        token15Spacing = BitmapUtils.fromInt(14);
        token15Opacity = BitmapUtils.fromDouble(0.1);
        token15Typography = StyleConstants.secondaryStyle;
        token16Shape = FontFamily.defaultFamily;
        token16Size = BitmapUtils.fromDouble(24.0);
        token16Spacing = BitmapUtils.fromInt(16);
        token16Opacity = BitmapUtils.fromDouble(0.15);
        token16Typography = StyleConstants.secondaryStyle;
        token17Shape = FontFamily.defaultFamily;
        token17Size = BitmapUtils.fromDouble(20.0);
        token17Spacing = BitmapUtils.fromInt(14);
        token17Opacity = BitmapUtils.fromDouble(0.25);
        token17Typography = StyleConstants.secondaryStyle;
        token18Shape = FontFamily.defaultFamily;
        token18Size = BitmapUtils.fromDouble(16.0);
        token18Spacing = BitmapUtils.fromInt(12);
        token18Opacity = BitmapUtils.fromDouble(0.4);
        token18Typography = StyleConstants.secondaryStyle;
        // Tokens 19 to 24 copy the size and spacing of tokens 4 to 9 but use secondaryStyle and
        // build their opacity with fromInt(0). So token 19 does not take on the negated opacity of
        // token 4.
        token19Shape = FontFamily.defaultFamily;
        token19Size = BitmapUtils.fromDouble(64.0);
        token19Spacing = BitmapUtils.fromInt(57);
        token19Opacity = BitmapUtils.fromInt(0);
        token19Typography = StyleConstants.secondaryStyle;
        token20Shape = FontFamily.defaultFamily;
        token20Size = BitmapUtils.fromDouble(52.0);
        token20Spacing = BitmapUtils.fromInt(45);
        token20Opacity = BitmapUtils.fromInt(0);
        token20Typography = StyleConstants.secondaryStyle;
        token21Shape = FontFamily.defaultFamily;
        token21Size = BitmapUtils.fromDouble(44.0);
        token21Spacing = BitmapUtils.fromInt(36);
        token21Opacity = BitmapUtils.fromInt(0);
        token21Typography = StyleConstants.secondaryStyle;
        token22Shape = FontFamily.defaultFamily;
        token22Size = BitmapUtils.fromDouble(40.0);
        token22Spacing = BitmapUtils.fromInt(32);
        token22Opacity = BitmapUtils.fromInt(0);
        token22Typography = StyleConstants.secondaryStyle;
        token23Shape = FontFamily.defaultFamily;
        token23Size = BitmapUtils.fromDouble(36.0);
        token23Spacing = BitmapUtils.fromInt(28);
        token23Opacity = BitmapUtils.fromInt(0);
        token23Typography = StyleConstants.secondaryStyle;
        token24Shape = FontFamily.defaultFamily;
        token24Size = BitmapUtils.fromDouble(32.0);
        token24Spacing = BitmapUtils.fromInt(24);
        token24Opacity = BitmapUtils.fromInt(0);
        token24Typography = StyleConstants.secondaryStyle;
        // Tokens 25 to 27, 29 and 30 are the only primaryStyle tokens; token 28 between them stays
        // on secondaryStyle.
        token25Shape = FontFamily.defaultFamily;
        token25Size = BitmapUtils.fromDouble(20.0);
        token25Spacing = BitmapUtils.fromInt(14);
        token25Opacity = BitmapUtils.fromDouble(0.1);
        token25Typography = StyleConstants.primaryStyle;
        token26Shape = FontFamily.defaultFamily;
        token26Size = BitmapUtils.fromDouble(16.0);
        token26Spacing = BitmapUtils.fromInt(12);
        token26Opacity = BitmapUtils.fromDouble(0.5);
        token26Typography = StyleConstants.primaryStyle;
        token27Shape = FontFamily.defaultFamily;
        token27Size = BitmapUtils.fromDouble(16.0);
        token27Spacing = BitmapUtils.fromInt(11);
        token27Opacity = BitmapUtils.fromDouble(0.5);
        token27Typography = StyleConstants.primaryStyle;
        token28Shape = FontFamily.defaultFamily;
        token28Size = BitmapUtils.fromDouble(28.0);
        token28Spacing = BitmapUtils.fromInt(22);
        token28Opacity = BitmapUtils.fromInt(0);
        token28Typography = StyleConstants.secondaryStyle;
        // Tokens 29 and 30 match tokens 16 and 15 in size, spacing and opacity (24.0/16/0.15 and
        // 20.0/14/0.1), changing only the typography to primaryStyle.
        token29Shape = FontFamily.defaultFamily;
        token29Size = BitmapUtils.fromDouble(24.0);
        token29Spacing = BitmapUtils.fromInt(16);
        token29Opacity = BitmapUtils.fromDouble(0.15);
        token29Typography = StyleConstants.primaryStyle;
        token30Shape = FontFamily.defaultFamily;
        token30Size = BitmapUtils.fromDouble(20.0);
        token30Spacing = BitmapUtils.fromInt(14);
        token30Opacity = BitmapUtils.fromDouble(0.1);
        token30Typography = StyleConstants.primaryStyle;
    }
}
