/*
 * Attribute parser whose behaviour depends on a variant id. Variant 1 runs the base parsing and
 * then overrides the base and highlight colours from attribute indexes 2 and 12. Any other variant
 * sets enabled to true at construction and leaves parsing to the base class.
 */
package unnamed;

import android.content.res.TypedArray;

public final class ViewAttributeParser extends AttributeParser {
    public final int variant;

    public ViewAttributeParser(int variantID) {
        super(6);
        this.variant = variantID;
        switch (variantID) {
            case 1:
                break;
            default:
                ((StyleAttributes) this.target).enabled = true;
                break;
        }
    }

    @Override
    public AttributeParser parse(TypedArray typedArray) {
        switch (this.variant) {
            case 1:
                StyleAttributes attrs = (StyleAttributes) this.target;
                // Base parsing runs first, so the two reads below override anything it set.
                super.parse(typedArray);
                if (typedArray.hasValue(2)) {
                    int color = attrs.baseColor;
                    // Takes the RGB part from the attribute but keeps the existing alpha. For
                    // example, current 0x80112233 and attribute 0xFF445566 give 0x80445566.
                    attrs.baseColor = (typedArray.getColor(2, color) & 0xffffff) | (color & (-16777216));
                }
                if (typedArray.hasValue(12)) {
                    attrs.highlightColor = typedArray.getColor(12, attrs.highlightColor);
                }
                return this;
            default:
                return super.parse(typedArray);
        }
    }

    @Override
    public final AttributeParser build() {
        int variantID = this.variant;
        return this;
    }
}
