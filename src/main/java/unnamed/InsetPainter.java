/*
 * Adds to the given path one oval that fills a square of the given size, and returns the same
 * path. Every instance equals every other, and hashCode is a constant that matches this.
 */
package unnamed;

public final class InsetPainter implements ValueTransform {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && InsetPainter.class == obj.getClass();
    }

    @Override
    public final PathShapes transform(PathClipHolder path, float size, TransformOptions transformOptions) {
        // Clamping 1.0 into [0, 1] leaves 1, so the diameter always equals size, for example 40
        // for a size of 40.
        final float coerceIn = MathUtil.clamp(1.0f, 0.0f, 1.0f) * size;
        // The diameter equals size, so (size - size) / 2 is 0 and the oval starts at the origin.
        final float max = (size - coerceIn) / 2;
        // offset and size are each packed as two float bit patterns in one long
        PathShapes.addOval(path, DispatcherUtils.rectOf(
                (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL,
                (long) Float.floatToRawIntBits(coerceIn) << 32 | Float.floatToRawIntBits(coerceIn) & 0xffffffffL));
        return path;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }
}
