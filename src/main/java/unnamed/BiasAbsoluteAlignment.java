/*
 * Places content inside a space using a horizontal bias, while the vertical bias is fixed at -1 so
 * content sits at the top. Sizes arrive packed with the width in the high 32 bits and the height
 * in the low 32 bits, and the layout direction is not used.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        int sizeWidth = (int) (size >> 32);
        int spaceWidth = (int) (space >> 32);
        int sizeHeight = (int) (size & 4294967295L);
        int spaceHeight = (int) (space & 4294967295L);
        // Packed (width, height) of the space left around the content
        long remaining = (((long) (spaceWidth - sizeWidth)) << 32) | ((spaceHeight - sizeHeight) & 4294967295L);
        // x is round((1 + bias) * remainingWidth / 2) and y is always 0; for width 40 in 100, the
        // remaining 60 gives x 0 at bias -1, 30 at bias 0 and 60 at bias 1.
        return ((Math.round((1 + horizontalBias) * (((int) (remaining >> 32)) / 2.0f)) & 4294967295L) << 32) | ((Math.round((-1.0f + 1) * (((int) (remaining & 4294967295L)) / 2.0f)) & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BiasAbsoluteAlignment) {
                BiasAbsoluteAlignment that = (BiasAbsoluteAlignment) other;
                return Float.compare(horizontalBias, that.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
