/*
 * Computes a menu's horizontal position against anchor bounds. It takes the anchor alignment point
 * within the bounds' width and the negated menu alignment point within the menu width i. It also
 * takes the offset, mirrored for non-Ltr layouts. These values are handed, with bounds.left, to
 * StringBuilderUtil.clamp. Equality, hashing and toString all use the same three fields.
 */
package unnamed;

public final class HorizontalMenuPositionProvider implements PositionProvider {

    public final HorizontalBias anchorAlignment;
    public final int offset;
    public final HorizontalBias menuAlignment;

    public HorizontalMenuPositionProvider(HorizontalBias horizontalBias, HorizontalBias horizontalBias2, int i) {
        this.menuAlignment = horizontalBias;
        this.anchorAlignment = horizontalBias2;
        this.offset = i;
    }

    @Override
    public final int placeHorizontally(Bounds bounds, long j, int i, LayoutDirection layoutDirection) {
        int width = bounds.getWidth();
        int align = this.anchorAlignment.align(0, width, layoutDirection);
        // The result is negated, so the menu's own alignment position within its width i is
        // subtracted rather than added.
        int align2 = -this.menuAlignment.align(0, i, layoutDirection);
        int i3 = this.offset;
        int i2;
        // The offset keeps its sign only in Ltr and flips otherwise; for example, an offset of 8
        // becomes 8 in Ltr and -8 in Rtl.
        if (layoutDirection == LayoutDirection.Ltr) {
            i2 = i3;
        } else {
            i2 = -i3;
        }
        return StringBuilderUtil.clamp(bounds.left, align, align2, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two providers are equal when both alignments and the offset match.
        if (this != obj) {
            if (obj instanceof HorizontalMenuPositionProvider) {
                HorizontalMenuPositionProvider horizontalMenuPositionProvider = (HorizontalMenuPositionProvider) obj;
                if (this.menuAlignment.equals(horizontalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalMenuPositionProvider.anchorAlignment) && this.offset == horizontalMenuPositionProvider.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the offset and both alignment biases, the same data equals compares,
        // so equal providers hash alike.
        return Integer.hashCode(this.offset) + FloatHasher.combine(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return ResourceAndStringUtils.appendIntCharTo(sb, this.offset, ')');
    }
}
