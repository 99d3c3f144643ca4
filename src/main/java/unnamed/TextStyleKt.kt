/*
 * Merges and interpolates text span styles. copySpanStyle overlays given arguments on a base
 * TextSpanStyle and returns base itself when nothing differs. The lerp helpers step discrete
 * values at the halfway point and blend packed colors. Throughout, 16L marks an absent color,
 * since it maps to UnspecifiedStyle. A packed size or spacing with zero bits under 0xff00000000L
 * counts as absent.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

@JvmField
val DefaultFontSize = UnitValue.fromInt(14)

@JvmField
val ZeroSize = UnitValue.fromInt(0)

@JvmField
val DefaultColor = ColorValue.defaultBackground

/**
 * Uses ColorStyle for the default text color unless it is the 16L marker, in which case
 * UnspecifiedStyle is used.
 */
@JvmField
val DefaultBrush: ScaledTimedSource = ColorValue.defaultText.let { if (it != 16L) ColorStyle(it) else UnspecifiedStyle }

fun copySpanStyle(
    base: TextSpanStyle,
    color: Long,
    brush: TextBrush?,
    alpha: Float,
    fontSize: Long,
    fontWeight: TextFontWeight?,
    fontStyle: TextFontStyle?,
    fontSynthesis: TextFontSynthesis?,
    fontFamily: TextFontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: TextBaselineShift?,
    textGeometricTransform: GlyphTransform?,
    localeList: TextLocales?,
    background: Long,
    textDecoration: TextLineDecoration?,
    shadow: TextShadow?,
    platformStyle: PlatformSpanOptions?,
    drawStyle: TextDrawStyle?
): TextSpanStyle {
    // A font size with zero bits under the mask is absent, so base.fontSize is kept.
    val isUnspecified = (fontSize and 0xff00000000L) == 0L
    val hasBrush = brush != null
    val hasColor = color == 16L
    val hasFontWeight = fontWeight != null
    val hasFontStyle = fontStyle != null
    val hasFontFamily = fontFamily != null
    val hasLS1 = (letterSpacing and 0xff00000000L) == 0L
    val hasTextDecoration = textDecoration != null
    // The early return needs the brush to equal base's current source, so a null brush passes only
    // when base has no source.
    val hasBrush2 = brush == base.colorStyle.getSource()
    // Alpha only counts when a brush is given.
    val hasAlpha = brush == null || alpha == base.colorStyle.getScale()
    val hasFontSynthesis = fontSynthesis != null
    val hasFontFeatureSettings = fontFeatureSettings != null
    val hasBaselineShift = baselineShift != null && baselineShift != base.baselineShift
    // Returns base itself when each argument is absent or equal to base's value. The color
    // argument is ignored here if a brush is given or the color is 16L.
    if ((isUnspecified || CachedValue.isSameRaw(fontSize, base.fontSize))
        && (hasBrush || hasColor || ColorValue.isSameColor(color, base.colorStyle.getTimeMillis()))
        && (!hasFontWeight || fontWeight == base.fontWeight)
        && (!hasFontStyle || fontStyle == base.fontStyle)
        && (!hasFontFamily || fontFamily === base.fontFamily)
        && (hasLS1 || CachedValue.isSameRaw(letterSpacing, base.letterSpacing))
        && (!hasTextDecoration || textDecoration == base.textDecoration)
        && hasBrush2
        && hasAlpha
        && (!hasFontSynthesis || fontSynthesis == base.fontSynthesis)
        && (!hasFontFeatureSettings || fontFeatureSettings == base.fontFeatureSettings)
        && (!hasBaselineShift || baselineShift == base.baselineShift)
        && (textGeometricTransform == null || textGeometricTransform == base.textGeometricTransform)
        && (localeList == null || localeList == base.localeList)
        && (background == 16L || ColorValue.isSameColor(background, base.background))
        && (shadow == null || shadow == base.shadow)
        && (platformStyle == null || platformStyle == base.platformStyle)
        && (drawStyle == null || drawStyle == base.drawStyle)
    ) return base
    // A brush wins over color. A solid brush has alpha applied and collapses to UnspecifiedStyle
    // if the result is 16L. A shaded brush keeps alpha alongside it. With no brush, any color
    // other than 16L is used.
    var newColorStyle: ScaledTimedSource = when {
        brush != null -> when (brush) {
            is SolidTextBrush -> {
                val scaled = ColorAlpha.scaleSize(alpha, (brush as SolidTextBrush).value)
                if (scaled != 16L) ColorStyle(scaled) else UnspecifiedStyle
            }
            is ShadedBrush -> {
                BrushStyle(brush as ShadedBrush, alpha)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        color != 16L -> {
            ColorStyle(color)
        }
        else -> {
            UnspecifiedStyle
        }
    }
    val newBaseColorStyle = base.colorStyle
    val isBrushStyle = newColorStyle is BrushStyle
    // When both the new and the base style are brush styles, the new brush is kept, but a NaN
    // alpha falls back to base's alpha.
    if (isBrushStyle && newBaseColorStyle is BrushStyle) {
        val baseBrushStyle = newColorStyle as BrushStyle
        val otherBrushStyle = newBaseColorStyle as BrushStyle
        val newAlpha = baseBrushStyle.alpha
        newColorStyle = BrushStyle(baseBrushStyle.brush, if (newAlpha.isNaN()) otherBrushStyle.alpha else newAlpha)
    } else if ((!isBrushStyle || newBaseColorStyle is BrushStyle)
        && (!isBrushStyle && newBaseColorStyle is BrushStyle || newColorStyle == UnspecifiedStyle)) {
        // Reached when the new style is not a brush style and either base is a brush style or the
        // new style is UnspecifiedStyle. For example, a plain color over a base BrushStyle leaves
        // the base brush in place.
        newColorStyle = newBaseColorStyle
    }
    // Each remaining field takes the argument when given and otherwise keeps base's value.
    val finalFontFamily = fontFamily ?: base.fontFamily
    val finalFontSize = if (isUnspecified) base.fontSize else fontSize
    val finalFontWeight = fontWeight ?: base.fontWeight
    val finalFontStyle = fontStyle ?: base.fontStyle
    val finalFontSynthesis = fontSynthesis ?: base.fontSynthesis
    val finalFontFeatureSettings = fontFeatureSettings ?: base.fontFeatureSettings
    val finalLetterSpacing = if (hasLS1) base.letterSpacing else letterSpacing
    val finalBaselineShift = baselineShift ?: base.baselineShift
    val finalGeometricTransform = textGeometricTransform ?: base.textGeometricTransform
    val finalLocaleList = localeList ?: base.localeList
    val finalBackground = if (background == 16L) base.background else background
    val finalTextDecoration = textDecoration ?: base.textDecoration
    val finalShadow = shadow ?: base.shadow
    // Reversed precedence: base's platform style wins, and the argument is used only when base has
    // none.
    val finalPlatformStyle = base.platformStyle ?: platformStyle
    val finalDrawStyle = drawStyle ?: base.drawStyle
    return TextSpanStyle(
        newColorStyle,
        finalFontSize,
        finalFontWeight,
        finalFontStyle,
        finalFontSynthesis,
        finalFontFamily,
        finalFontFeatureSettings,
        finalLetterSpacing,
        finalBaselineShift,
        finalGeometricTransform,
        finalLocaleList,
        finalBackground,
        finalTextDecoration,
        finalShadow,
        finalPlatformStyle,
        finalDrawStyle
    )

}

/**
 * Steps with no blending: 0.49f gives start, 0.5f gives stop.
 */
fun <T> lerpDiscrete(fraction: Float, start: T, stop: T): T {
    return if (fraction < 0.5f) start else stop
}

fun lerpColor(fraction: Float, start: Long, stop: Long): Long {
    val isSpecified: Boolean = start and 0xff00000000L != 0L
    val isStopSpecified: Boolean = stop and 0xff00000000L != 0L
    // If either endpoint has zero bits under the mask, the colors are not blended and jump at the
    // 0.5 fraction instead.
    if (!isSpecified || !isStopSpecified) {
        return lerpDiscrete(fraction, CachedValue(start), CachedValue(stop)).packedValue
    }
    UnitValue.isSameValue(start, stop)
    // Blends the unpacked values and packs the result with start's masked bits.
    return UnitValue.pack(MathUtils.lerp(CachedValue.unpack(start), CachedValue.unpack(stop), fraction), start and 0xff00000000L)
}
