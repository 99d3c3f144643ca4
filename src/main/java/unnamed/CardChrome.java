/*
 * Immutable value that holds a card's colors and shadow geometry, with equality, hashing and text
 * all built field by field. Colors are packed in longs and are compared and printed through
 * ColorValue. The blur radius and the vertical offset are floats handled through FloatWrapper.
 */
package unnamed;

public final class CardChrome {
    public final long backgroundColor;
    public final long borderColor;
    public final long shadowColor;
    public final float shadowBlurRadius;
    public final float shadowOffsetY;

    public CardChrome(long backgroundColor, long borderColor, long shadowColor, float shadowBlurRadius, float shadowOffsetY) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.shadowBlurRadius = shadowBlurRadius;
        this.shadowOffsetY = shadowOffsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardChrome)) {
            return false;
        }
        CardChrome cardChrome = (CardChrome) obj;
        // Two cards are equal only when all five fields match under the helpers' comparisons;
        // fields are checked in declaration order and the first mismatch ends the check.
        return ColorValue.equalsColor(this.backgroundColor, cardChrome.backgroundColor) && ColorValue.equalsColor(this.borderColor, cardChrome.borderColor) && ColorValue.equalsColor(this.shadowColor, cardChrome.shadowColor) && FloatWrapper.equalsFloat(this.shadowBlurRadius, cardChrome.shadowBlurRadius) && FloatWrapper.equalsFloat(this.shadowOffsetY, cardChrome.shadowOffsetY);
    }

    @Override
    public final int hashCode() {
        int stableFlags = ColorValue.stableFlags;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // Starts from the background color's hash times 31, then folds in the border color, shadow
        // color and blur radius through the mixing helpers with factor 31; the offset's hash is
        // added last with no multiplier.
        int combined = FloatHashing.mix(LongHashing.mix(LongHashing.mix(Long.hashCode(this.backgroundColor) * 31, 31, this.borderColor), 31, this.shadowColor), this.shadowBlurRadius, 31);
        return Float.hashCode(this.shadowOffsetY) + combined;
    }

    @Override
    public final String toString() {
        String formatColor = ColorValue.formatColor(this.backgroundColor);
        String formatColor2 = ColorValue.formatColor(this.borderColor);
        String formatColor3 = ColorValue.formatColor(this.shadowColor);
        String formatFloat = FloatWrapper.formatFloat(this.shadowBlurRadius);
        String formatFloat2 = FloatWrapper.formatFloat(this.shadowOffsetY);
        // Produces text of the form CardChrome(backgroundColor=…, borderColor=…, shadowColor=…,
        // shadowBlurRadius=…, shadowOffsetY=…), with each value formatted by its own helper.
        StringBuilder builder = StringBuilderHelpers.newBuilderWithFour("CardChrome(backgroundColor=", formatColor, ", borderColor=", formatColor2, ", shadowColor=");
        StringBuilderHelpers.appendAll4(builder, formatColor3, ", shadowBlurRadius=", formatFloat, ", shadowOffsetY=");
        return StringBuilderHelpers.appendPair(formatFloat2, ")", builder);
    }
}
