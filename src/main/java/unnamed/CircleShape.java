/*
 * Stateless singleton that builds a rounded rectangle covering the whole given size, with every
 * corner radius set to half the smaller dimension.
 */
package unnamed;

public final class CircleShape implements TaskFactory {

    public static final CircleShape INSTANCE;

    public CircleShape() {
    }

    static {
        CircleShape shape = new CircleShape();
        INSTANCE = shape;
    }

    @Override
    public final SnapshotHolder create(long size, LayoutDirection layoutDirection, DensityConversions density) {
        // e.g. a 100 by 60 size gives radius 30, used for all four corners.
        float radius = PackedSize.getMinDimension(size) / 2.0F;
        // Packs the same radius into both halves of the corner value.
        long corner = (long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(radius) << 32;
        return new RoundedSnapshotHolder(RoundedBounds.of(DispatcherUtils.rectFromOffsetAndSize(0L, size), corner, corner, corner, corner));
    }
}
