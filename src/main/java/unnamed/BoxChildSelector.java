/*
 * Value object pairing a child type with horizontal and vertical alignment ints, compared field by
 * field and printed with the alignments rendered by HorizontalSize and VerticalSize.
 */
package unnamed;

public final class BoxChildSelector {
    public final ChildType type;
    public final int horizontalAlignment;
    public final int verticalAlignment;

    public BoxChildSelector(ChildType type, int horizontalAlignment, int verticalAlignment) {
        this.type = type;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxChildSelector)) {
            return false;
        }
        BoxChildSelector boxChildSelector = (BoxChildSelector) other;
        // Type is compared by identity, so two distinct ChildType objects make selectors unequal
        // even if they are equal by equals.
        if (this.type != boxChildSelector.type) {
            return false;
        }
        return this.horizontalAlignment == boxChildSelector.horizontalAlignment && this.verticalAlignment == boxChildSelector.verticalAlignment;
    }

    @Override
    public final int hashCode() {
        // The type hash times 31 is combined with the horizontal alignment, then the vertical
        // alignment's hash is added, so every field that equals compares feeds the hash.
        return Integer.hashCode(this.verticalAlignment) + ResourceAndStringUtils.hashCombine(this.horizontalAlignment, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BoxChildSelector(type=" + this.type + ", horizontalAlignment=" + HorizontalSize.describe(this.horizontalAlignment) + ", verticalAlignment=" + VerticalSize.describe(this.verticalAlignment) + ")";
    }
}
