/*
 * Transform that adds one rect to the given path holder and returns that same holder; all
 * instances are equal and share one constant hash.
 */
package unnamed;

public final class SplitFillPainter implements ValueTransform {
    public SplitFillPainter() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SplitFillPainter.class == other.getClass()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public PathShapes transform(PathClipHolder gesture, float width, TransformOptions coordinates) {
        // The factor 1.0 already lies within [0, 1], so s equals width and offset is 0: a width of
        // 40 adds a rect at (0, 0) sized 40 by 40.
        float s = MathUtil.clampFloat(1.0F, 0.0F, 1.0F) * width;
        float offset = (width - s) / 2;
        // Offset and size are each packed as two floats in one long
        PathShapes.addRect(gesture, DispatcherUtils.rectOf(
                (long) Float.floatToRawIntBits(offset) << 32 | Float.floatToRawIntBits(offset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(s) << 32 | Float.floatToRawIntBits(s) & 0xffffffffL));
        return gesture;
    }
}
