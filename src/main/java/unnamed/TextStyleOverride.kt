/*
 * Holds a text style as three parts and produces new styles rather than changing one. The
 * constructors build the span and paragraph parts, either from ready parts or from single
 * attributes, and split or join the platform style between them. copyWithBrush and copy rebuild
 * both parts, passing through from the current parts every attribute they do not replace.
 * copyNullable and merge combine values through the parts' merge helpers. Equality, hashing and
 * the layout check work on the parts, and toString prints the attributes of both.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle

/**
 * Immutable text styling attributes, split into a character level part ([spanStyle]), a paragraph
 * level part ([paragraphStyle]) and optional platform specific information ([platformStyle]).
 *
 * Styles are changed by creating a new instance.
 */
class TextStyleOverride(
    val spanStyle: SpanStyleMerger,
    val paragraphStyle: ErrorEntry,
    val platformStyle: PlatformTextStyle?
) {

    /**
     * Derives platformStyle from the parts: it is null only when neither part carries a platform
     * style. Otherwise both sides are wrapped, so a span platform style with no paragraph one
     * gives PlatformTextStyle(spanStyle = that style, paragraphStyle = null). copyNullable and
     * merge build through this constructor, so their results never hold a platformStyle apart from
     * the parts.
     */
    constructor(
        spanStyle: SpanStyleMerger,
        paragraphStyle: ErrorEntry
    ) : this(
        spanStyle = spanStyle,
        paragraphStyle = paragraphStyle,
        platformStyle = if (spanStyle.platformStyle == null && paragraphStyle.platformStyle == null) {
            null
        } else {
            PlatformTextStyle(
                spanStyle = spanStyle.platformStyle,
                paragraphStyle = paragraphStyle.platformStyle
            )
        }
    )

    /**
     * Builds a style from individual attributes; attributes left out stay unspecified.
     */
    constructor(
        color: Long = ColorValue.Unspecified,
        fontSize: Long = CachedValue.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = CachedValue.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: Int = 0,
        lineHeight: Long = CachedValue.Unspecified,
        platformStyle: PlatformTextStyle? = null
    ) : this(
        spanStyle = SpanStyleMerger(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = null,
            fontFamily = fontFamily,
            fontFeatureSettings = null,
            letterSpacing = letterSpacing,
            baselineShift = null,
            textGeometricTransform = null,
            localeList = null,
            background = ColorValue.Unspecified,
            textDecoration = textDecoration,
            shadow = null,
            platformStyle = platformStyle?.spanStyle
        ),
        paragraphStyle = ErrorEntry(
            textAlign = textAlign,
            textDirection = 0,
            lineHeight = lineHeight,
            textIndent = null,
            platformStyle = platformStyle?.paragraphStyle,
            lineHeightStyle = null,
            lineBreak = 0,
            hyphens = 0,
            textMotion = null
        ),
        platformStyle = platformStyle
    )

    /**
     * Gets the color of the text.
     */
    val color: Long
        get() = spanStyle.brush.timeMillis

    /**
     * Returns a copy that draws with [brush] at the current alpha, optionally replacing
     * [fontWeight] and [lineHeight].
     */
    fun copyWithBrush(
        brush: Painter?,
        fontWeight: FontWeight? = spanStyle.fontWeight,
        lineHeight: Long = paragraphStyle.lineHeight
    ): TextStyleOverride {
        // The alpha of the current brush is reused for the new one, so swapping the brush keeps
        // the current opacity whether the new brush is solid or a shader.
        val alpha = spanStyle.brush.scale
        // 16L is the unspecified color value
        val foreground: ForegroundStyle = if (brush == null) {
            // A null brush clears the foreground to unspecified rather than keeping the current
            // one.
            UnspecifiedForeground
        } else {
            when (brush) {
                is SolidPainter -> {
                    // A solid color is folded together with the kept alpha. If the result is the
                    // unspecified value, no ColorStyle is made.
                    val modulated = ColorAlpha.modulate(alpha, brush.color)
                    if (modulated != 16L) ColorStyle(modulated) else UnspecifiedForeground
                }
                is ShaderPainter -> BrushForeground(brush, alpha)
            }
        }
        // Only the foreground, fontWeight and lineHeight can change here. Every other attribute is
        // carried over from the current parts, and this instance's platform style is split back
        // into span and paragraph halves.
        return TextStyleOverride(
            spanStyle = SpanStyleMerger(
                brush = foreground,
                fontSize = spanStyle.fontSize,
                fontWeight = fontWeight,
                fontStyle = spanStyle.fontStyle,
                fontSynthesis = spanStyle.fontSynthesis,
                fontFamily = spanStyle.fontFamily,
                fontFeatureSettings = spanStyle.fontFeatureSettings,
                letterSpacing = spanStyle.letterSpacing,
                baselineShift = spanStyle.baselineShift,
                textGeometricTransform = spanStyle.textGeometricTransform,
                localeList = spanStyle.localeList,
                background = spanStyle.background,
                textDecoration = spanStyle.textDecoration,
                shadow = spanStyle.shadow,
                platformStyle = platformStyle?.spanStyle,
                drawStyle = spanStyle.drawStyle
            ),
            paragraphStyle = ErrorEntry(
                textAlign = paragraphStyle.textAlign,
                textDirection = paragraphStyle.textDirection,
                lineHeight = lineHeight,
                textIndent = paragraphStyle.textIndent,
                platformStyle = platformStyle?.paragraphStyle,
                lineHeightStyle = paragraphStyle.lineHeightStyle,
                lineBreak = paragraphStyle.lineBreak,
                hyphens = paragraphStyle.hyphens,
                textMotion = paragraphStyle.textMotion
            ),
            platformStyle = platformStyle
        )
    }

    /**
     * Returns a new [TextStyleOverride] with the given attributes replaced.
     */
    fun copy(
        color: Long = this.color,
        fontSize: Long = spanStyle.fontSize,
        fontWeight: FontWeight? = spanStyle.fontWeight,
        fontFamily: FontFamily? = spanStyle.fontFamily,
        letterSpacing: Long = spanStyle.letterSpacing,
        textDecoration: TextDecoration? = spanStyle.textDecoration,
        textAlign: Int = paragraphStyle.textAlign,
        lineHeight: Long = paragraphStyle.lineHeight,
        platformStyle: PlatformTextStyle? = this.platformStyle,
        lineHeightStyle: LineHeightSpec? = paragraphStyle.lineHeightStyle
    ): TextStyleOverride {
        // When color matches the current brush's color under ColorValue.isSameColor, the existing
        // brush object is kept. A call such as copy(fontSize = x), whose color defaults to
        // this.color, therefore leaves a shader brush and its alpha untouched. A different color
        // replaces the brush with a plain ColorStyle, or with the unspecified foreground for the
        // unspecified value. fontStyle, shadow, textDirection and the other attributes not offered
        // as parameters are always copied unchanged.
        return TextStyleOverride(
            spanStyle = SpanStyleMerger(
                brush = if (ColorValue.isSameColor(color, spanStyle.brush.timeMillis))
                    spanStyle.brush else
                    (if (color != 16L) ColorStyle(color) else UnspecifiedForeground),
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = spanStyle.fontStyle,
                fontSynthesis = spanStyle.fontSynthesis,
                fontFamily = fontFamily,
                fontFeatureSettings = spanStyle.fontFeatureSettings,
                letterSpacing = letterSpacing,
                baselineShift = spanStyle.baselineShift,
                textGeometricTransform = spanStyle.textGeometricTransform,
                localeList = spanStyle.localeList,
                background = spanStyle.background,
                textDecoration = textDecoration,
                shadow = spanStyle.shadow,
                platformStyle = platformStyle?.spanStyle,
                drawStyle = spanStyle.drawStyle
            ),
            paragraphStyle = ErrorEntry(
                textAlign = textAlign,
                textDirection = paragraphStyle.textDirection,
                lineHeight = lineHeight,
                textIndent = paragraphStyle.textIndent,
                platformStyle = platformStyle?.paragraphStyle,
                lineHeightStyle = lineHeightStyle,
                lineBreak = paragraphStyle.lineBreak,
                hyphens = paragraphStyle.hyphens,
                textMotion = paragraphStyle.textMotion
            ),
            platformStyle = platformStyle
        )
    }

    /**
     * Merges the given attributes into this style. Returns this instance when neither part changed.
     */
    fun copyNullable(
        color: Long = ColorValue.Unspecified,
        fontSize: Long = CachedValue.Unspecified,
        fontWeight: FontWeight? = null,
        letterSpacing: Long = CachedValue.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: Int = 0,
        lineHeight: Long = CachedValue.Unspecified,
    ): TextStyleOverride {
        // Each parameter goes positionally to the merge helpers along with the current part. Fixed
        // values such as null, Float.NaN, 0 and ColorValue.Unspecified fill the attributes this
        // method does not offer, so the argument order must match the helpers' parameter lists.
        val newSpanStyle = SpanStyleMerges.merge(
            spanStyle, color, null, Float.NaN, fontSize, fontWeight, null, null, null, null,
            letterSpacing, null, null, null, ColorValue.Unspecified, textDecoration, null, null, null
        )
        val newParagraphStyle = ErrorEntryMerges.merge(
            paragraphStyle, textAlign, 0, lineHeight, null, null, null, 0, 0, null
        )

        // compares references, not contents
        if (this.spanStyle === newSpanStyle &&
            this.paragraphStyle === newParagraphStyle
        ) {
            // Both merges handed back the very objects already held, so this instance is reused
            // and nothing new is allocated.
            return this
        }

        // The two-argument constructor rebuilds platformStyle from the merged parts, so any change
        // in their platform styles shows up here.
        return TextStyleOverride(spanStyle = newSpanStyle, paragraphStyle = newParagraphStyle)
    }

    /**
     * Returns the same span part object as the spanStyle property.
     */
    val spanStyleValue: SpanStyleMerger
        get() = spanStyle

    /**
     * Compares if the provided params of the [TextStyleOverride] affect the layout or draw of the text.
     */
    fun hasSameLayoutAndDrawAttributes(other: TextStyleOverride): Boolean {
        // Identical instances short-circuit to true. Otherwise the paragraph parts must be fully
        // equal, while the span parts are compared with hasSameTextStyle instead of equals. The
        // platformStyle field itself is not compared, only what the parts hold.
        return this === other ||
                (paragraphStyle == other.paragraphStyle &&
                        spanStyle.hasSameTextStyle(other.spanStyle))
    }

    fun merge(other: TextStyleOverride?): TextStyleOverride {
        // A null argument, or one equal to Default under the overridden equals, returns this
        // instance unchanged. Otherwise each part is merged with the matching part of other, and
        // the platform style is derived again from the results, so other's platformStyle field
        // enters only through its parts.
        return if (other == null || other == Default) {
            this
        } else {
            TextStyleOverride(
                spanStyle = spanStyle.merge(other.spanStyle),
                paragraphStyle = paragraphStyle.merge(other.paragraphStyle)
            )
        }
    }

    /**
     * Compares all three fields by equals, the same fields hashCode combines, so equal styles hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleOverride) return false

        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (platformStyle != other.platformStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the parts with the multiplier 31, and a null platformStyle counts as 0. With
        // span hash s and paragraph hash p, the result is (31 * s + p) * 31.
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints color through the color getter, which reads the brush, and also prints the brush
        // source and alpha separately.
        val span = spanStyle
        val paragraph = paragraphStyle
        val builder = StringBuilder(
            "TextStyle(" +
                    "color=${ColorValue.toDebugString(color)}, " +
                    "brush=${span.brush.source}, " +
                    "alpha=${span.brush.scale}, " +
                    "fontSize=${CachedValue.toDebugString(span.fontSize)}, " +
                    "fontWeight=${span.fontWeight}, " +
                    "fontStyle=${span.fontStyle}, " +
                    "fontSynthesis=${span.fontSynthesis}, " +
                    "fontFamily=${span.fontFamily}, " +
                    "fontFeatureSettings=${span.fontFeatureSettings}, " +
                    "letterSpacing=${CachedValue.toDebugString(span.letterSpacing)}, " +
                    "baselineShift=${span.baselineShift}, " +
                    "textGeometricTransform=${span.textGeometricTransform}, " +
                    "localeList=${span.localeList}, " +
                    "background="
        )
        // The text built so far ends with "background=" and the following append begins with the
        // decoration value, so this call has to write the background value followed by the ",
        // textDecoration=" label.
        BuilderAppends.appendValue(span.background, ", textDecoration=", builder)
        return builder.append(
            "${span.textDecoration}, " +
                    "shadow=${span.shadow}, " +
                    "drawStyle=${span.drawStyle}, " +
                    "textAlign=${ProgressBlock.asString(paragraph.textAlign)}, " +
                    "textDirection=${TextDirectionHolder.asString(paragraph.textDirection)}, " +
                    "lineHeight=${CachedValue.toDebugString(paragraph.lineHeight)}, " +
                    "textIndent=${paragraph.textIndent}, " +
                    "platformStyle=$platformStyle, " +
                    "lineHeightStyle=${paragraph.lineHeightStyle}, " +
                    "lineBreak=${LineBreakHolder.asString(paragraph.lineBreak)}, " +
                    "hyphens=${HyphensHolder.asString(paragraph.hyphens)}, " +
                    "textMotion=${paragraph.textMotion}" +
                    ")"
        ).toString()
    }

    companion object {
        /**
         * Built with every attribute left at its default: unspecified values, null objects and 0
         * for textAlign. merge treats an argument equal to it as having nothing to add.
         */
        val Default = TextStyleOverride()
    }
}
