/*
 * Mutable text style in which each property can be unset, with mergeFrom filling only the unset
 * ones from another style. Unset is marked by -1 for int properties, null for references,
 * Float.MAX_VALUE for lineHeight, and the hasColor and hasFontSize flags for color and fontSize.
 * Merging from the nearest style first and then outer ones therefore lets the nearest value win.
 */
package unnamed;

import android.text.Layout;

public final class SpanStyle {
    /**
     * color is meaningful only when hasColor is true, since 0 is a valid color value.
     */
    public boolean hasColor;
    public boolean hasFontSize;
    public float letterSpacing;
    public DecorationStyle textDecoration;
    public String fontFamily = null;
    public int color;
    public int fontSize;
    public int fontWeight = -1;
    public int fontStyle = -1;
    public int textDirection = -1;
    public int textIndent = -1;
    public int fontSynthesis = -1;
    public int fontFeatureFlags = -1;
    public int baselineShift = -1;
    public String fontFeatures = null;
    public float lineHeight = Float.MAX_VALUE;
    public String language = null;
    public String locale = null;
    public int bidiLevel = -1;
    public Layout.Alignment textAlign = null;
    public Layout.Alignment textAlignLast = null;

    /**
     * Existing values always win and a null argument changes nothing; e.g. fontWeight 700 here and
     * 400 there stays 700, while an unset fontStyle takes the other's 2.
     */
    public final void mergeFrom(SpanStyle spanStyle) {
        if (spanStyle != null) {
            if (!this.hasColor && spanStyle.hasColor) {
                this.color = spanStyle.color;
                this.hasColor = true;
            }
            // Copying an int that is -1 in the other style leaves the property unset, so later
            // merges can still fill it.
            if (this.fontSynthesis == -1) {
                this.fontSynthesis = spanStyle.fontSynthesis;
            }
            if (this.fontFeatureFlags == -1) {
                this.fontFeatureFlags = spanStyle.fontFeatureFlags;
            }
            if (this.fontFamily == null) {
                String fontFamily = spanStyle.fontFamily;
                if (fontFamily != null) {
                    this.fontFamily = fontFamily;
                }
            }
            if (this.fontWeight == -1) {
                this.fontWeight = spanStyle.fontWeight;
            }
            if (this.fontStyle == -1) {
                this.fontStyle = spanStyle.fontStyle;
            }
            if (this.textDirection == -1) {
                this.textDirection = spanStyle.textDirection;
            }
            if (this.textAlign == null) {
                Layout.Alignment textAlign = spanStyle.textAlign;
                if (textAlign != null) {
                    this.textAlign = textAlign;
                }
            }
            if (this.textAlignLast == null) {
                Layout.Alignment textAlignLast = spanStyle.textAlignLast;
                if (textAlignLast != null) {
                    this.textAlignLast = textAlignLast;
                }
            }
            if (this.textIndent == -1) {
                this.textIndent = spanStyle.textIndent;
            }
            // letterSpacing is copied together with baselineShift only while baselineShift is
            // unset, replacing any letterSpacing this style already had.
            if (this.baselineShift == -1) {
                this.baselineShift = spanStyle.baselineShift;
                this.letterSpacing = spanStyle.letterSpacing;
            }
            if (this.textDecoration == null) {
                this.textDecoration = spanStyle.textDecoration;
            }
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = spanStyle.lineHeight;
            }
            if (this.locale == null) {
                this.locale = spanStyle.locale;
            }
            if (this.language == null) {
                this.language = spanStyle.language;
            }
            // fontSize, like color, uses a flag instead of a sentinel, so 0 can be a real size.
            if (!this.hasFontSize && spanStyle.hasFontSize) {
                this.fontSize = spanStyle.fontSize;
                this.hasFontSize = true;
            }
            if (this.bidiLevel == -1) {
                int bidiLevel = spanStyle.bidiLevel;
                if (bidiLevel != -1) {
                    this.bidiLevel = bidiLevel;
                }
            }
        }
    }
}
