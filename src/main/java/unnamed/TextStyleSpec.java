/*
 * Holds ten text style attributes in final fields set only by the constructor, with equality by
 * value. equals and hashCode both cover all ten fields, so two specs built from equal arguments
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class TextStyleSpec {
    public final long background;
    public final long baselineShift;
    public final long color;
    public final PeriodId fontStyle;
    public final Timeline fontFamily;
    public final int fontWeight;
    public final long lineHeight;
    public final int letterSpacingType;
    public final PeriodId shadow;
    public final Timeline textDecoration;

    public TextStyleSpec(long color, Timeline fontFamily, int fontWeight, PeriodId fontStyle, long background, Timeline textDecoration, int letterSpacingType, PeriodId shadow, long lineHeight, long baselineShift) {
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.background = background;
        this.textDecoration = textDecoration;
        this.letterSpacingType = letterSpacingType;
        this.shadow = shadow;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any null or object of another class gives false before any field is read.
        if (obj == null || TextStyleSpec.class != obj.getClass()) {
            return false;
        }
        TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
        // The six primitive fields are compared with == first, then the four object fields with
        // Objects.equals, which treats two nulls as equal.
        return this.color == textStyleSpec.color && this.fontWeight == textStyleSpec.fontWeight && this.background == textStyleSpec.background && this.letterSpacingType == textStyleSpec.letterSpacingType && this.lineHeight == textStyleSpec.lineHeight && this.baselineShift == textStyleSpec.baselineShift && Objects.equals(this.fontFamily, textStyleSpec.fontFamily) && Objects.equals(this.fontStyle, textStyleSpec.fontStyle) && Objects.equals(this.textDecoration, textStyleSpec.textDecoration) && Objects.equals(this.shadow, textStyleSpec.shadow);
    }

    @Override
    public final int hashCode() {
        // Boxes every field into Objects.hash in constructor parameter order, so specs that are
        // equal by equals also get equal hashes.
        return Objects.hash(new Object[]{Long.valueOf(this.color), this.fontFamily, Integer.valueOf(this.fontWeight), this.fontStyle, Long.valueOf(this.background), this.textDecoration, Integer.valueOf(this.letterSpacingType), this.shadow, Long.valueOf(this.lineHeight), Long.valueOf(this.baselineShift)});
    }
}
