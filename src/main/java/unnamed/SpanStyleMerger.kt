/*
 * Immutable span-level text style that holds sixteen attributes, with colour kept as a ColorStyle.
 * The secondary constructor and copy turn a raw colour Long into a ColorStyle. merge hands the
 * other style's attributes to TextStyleKt.mergeSpanStyle. equals splits its check between
 * hasSameTextStyle and hasSameParagraphStyle, which together cover every field. hashCode and
 * toString walk the same fields in declaration order, and packed Long values go through ColorValue
 * and CachedValue helpers, not plain arithmetic or printing.
 */
package unnamed

class SpanStyleMerger(
    val colorStyle: ColorStyle,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val platformStyle: PlatformSpanStyle?,
    val drawStyle: DrawStyle?,
) : SpanAnnotation {

    /**
     * The raw colour 16L maps to UnspecifiedColorStyle, and any other value is wrapped in a
     * SolidColorStyle. This constructor takes no drawStyle, so styles built through it always have
     * a null drawStyle.
     */
    constructor(
        color: Long = ColorValue.Unspecified,
        fontSize: Long = CachedValue.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = CachedValue.Unspecified,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Long = ColorValue.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null,
        platformStyle: PlatformSpanStyle? = null,
    ) : this(
        if (color != 16L) SolidColorStyle(color) else UnspecifiedColorStyle,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformStyle,
        null
    )

    /**
     * Returns a copy with the given color and font family. The current color style is kept
     * when [color] equals its color.
     */
    fun copy(
        color: Long = this.colorStyle.color,
        fontFamily: FontFamily? = this.fontFamily,
    ): SpanStyleMerger {
        // Colours are compared with ColorValue.isSameRaw on the raw Long. A new style object is
        // made only when they differ, using the same 16L rule as the constructor.
        val newColor = if (!ColorValue.isSameRaw(color, this.colorStyle.color)) {
            if (color != 16L) SolidColorStyle(color) else UnspecifiedColorStyle
        } else {
            this.colorStyle
        }

        // The primary constructor is used so that drawStyle and every other untouched field carry
        // over unchanged.
        return SpanStyleMerger(
            colorStyle = newColor,
            fontSize = this.fontSize,
            fontWeight = this.fontWeight,
            fontStyle = this.fontStyle,
            fontSynthesis = this.fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = this.fontFeatureSettings,
            letterSpacing = this.letterSpacing,
            baselineShift = this.baselineShift,
            textGeometricTransform = this.textGeometricTransform,
            localeList = this.localeList,
            background = this.background,
            textDecoration = this.textDecoration,
            shadow = this.shadow,
            platformStyle = this.platformStyle,
            drawStyle = this.drawStyle
        )
    }

    /**
     * The check covers 12 fields: the packed Longs fontSize, letterSpacing and background through
     * isSameRaw, and the rest through equals. Colour, decoration, shadow and drawStyle are left to
     * hasSameParagraphStyle.
     */
    fun hasSameTextStyle(
        lhs: SpanStyleMerger
    ): Boolean {
        if (this === lhs) {
            return true
        }

        // The first mismatch returns false at once, so field order only affects speed.
        if (!CachedValue.isSameRaw(fontSize, lhs.fontSize)) return false
        if (fontWeight != lhs.fontWeight) return false
        if (fontStyle != lhs.fontStyle) return false
        if (fontSynthesis != lhs.fontSynthesis) return false
        if (fontFamily != lhs.fontFamily) return false
        if (fontFeatureSettings != lhs.fontFeatureSettings) return false
        if (!CachedValue.isSameRaw(letterSpacing, lhs.letterSpacing)) return false
        if (baselineShift != lhs.baselineShift) return false
        if (textGeometricTransform != lhs.textGeometricTransform) return false
        if (localeList != lhs.localeList) return false
        if (!ColorValue.isSameRaw(background, lhs.background)) return false
        if (platformStyle != lhs.platformStyle) return false

        return true
    }

    /**
     * There is no identity shortcut here, unlike hasSameTextStyle. Each of the four fields is
     * compared with equals.
     */
    fun hasSameParagraphStyle(
        lhs: SpanStyleMerger
    ): Boolean {
        if (colorStyle != lhs.colorStyle) return false
        if (textDecoration != lhs.textDecoration) return false
        if (shadow != lhs.shadow) return false
        if (drawStyle != lhs.drawStyle) return false
        return true
    }

    /**
     * Returns this style with the attributes of [other] merged in, or this style when [other] is null.
     */
    fun merge(other: SpanStyleMerger?): SpanStyleMerger =
        if (other == null) {
            this
        } else {
            // The other style's ColorStyle is unpacked into colour, brush and alpha. Each other
            // argument comes from other, while this style is passed as the base.
            TextStyleKt.mergeSpanStyle(
                this,
                other.colorStyle.color,
                other.colorStyle.brush,
                other.colorStyle.alpha,
                other.fontSize,
                other.fontWeight,
                other.fontStyle,
                other.fontSynthesis,
                other.fontFamily,
                other.fontFeatureSettings,
                other.letterSpacing,
                other.baselineShift,
                other.textGeometricTransform,
                other.localeList,
                other.background,
                other.textDecoration,
                other.shadow,
                other.platformStyle,
                other.drawStyle
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyleMerger) return false

        // Both halves must hold, and together they compare all sixteen fields.
        return hasSameTextStyle(other) &&
            hasSameParagraphStyle(other)

    }

    /**
     * Each step adds one field and multiplies by 31, with Int overflow wrapping silently.
     * ColorStyle enters as its colour, brush and alpha. Font weight, style and synthesis enter as
     * their Int values, baseline shift as its multiplier and decoration as its mask. A null field
     * adds 0. Packed Long fields go through HashCodes.combine.
     */
    override fun hashCode(): Int {
        var result = colorStyle.color.hashCode() * 31
        result = (result + (colorStyle.brush?.hashCode() ?: 0)) * 31
        result = (colorStyle.alpha.hashCode() + result) * 31
        result = HashCodes.combine(result, 31, fontSize)
        result = (result + (fontWeight?.weight ?: 0)) * 31
        result = (result + (fontStyle?.value ?: 0)) * 31
        result = (result + (fontSynthesis?.value ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        result = HashCodes.combine((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        // A null baselineShift becomes 0f here, and 0f.hashCode() is 0, matching the other null
        // cases.
        result = (result + (baselineShift?.multiplier ?: 0f).hashCode()) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        result = HashCodes.combine((result + (localeList?.localeList?.hashCode() ?: 0)) * 31, 31, background)
        result = (result + (textDecoration?.mask ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        return result + (drawStyle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder("SpanStyle(color=")
        // Packed Longs print through their debug formatters, not as raw numbers.
        builder.append(ColorValue.toDebugString(colorStyle.color))
        builder.append(", brush=")
        builder.append(colorStyle.brush)
        builder.append(", alpha=")
        builder.append(colorStyle.alpha)
        builder.append(", fontSize=")
        builder.append(CachedValue.toDebugString(fontSize))
        builder.append(", fontWeight=")
        builder.append(fontWeight)
        builder.append(", fontStyle=")
        builder.append(fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(fontFamily)
        builder.append(", fontFeatureSettings=")
        builder.append(fontFeatureSettings)
        builder.append(", letterSpacing=")
        builder.append(CachedValue.toDebugString(letterSpacing))
        builder.append(", baselineShift=")
        builder.append(baselineShift)
        builder.append(", textGeometricTransform=")
        builder.append(textGeometricTransform)
        builder.append(", localeList=")
        builder.append(localeList)
        builder.append(", background=")
        // The ", textDecoration=" label is passed into appendColor here. The chain below appends
        // only the textDecoration value right after it.
        ColorFormatting.appendColor(background, ", textDecoration=", builder)
        return builder.append(textDecoration).append(", shadow=").append(shadow)
            .append(", platformStyle=").append(platformStyle)
            .append(", drawStyle=").append(drawStyle).append(')').toString()
    }
}
