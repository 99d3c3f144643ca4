/*
 * Keeps a node's measured size, packed into a long with width in the high 32 bits and height in
 * the low 32, together with packed constraints. From these it derives a clamped width and height
 * and a centering offset. setSize and setConstraints recompute only when the new value differs, so
 * repeating the same value changes nothing. Until one of them triggers updateSize, width, height
 * and offset stay at zero even though constraints start at DEFAULT_SIZE. Subclasses do the
 * placement through placeAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

abstract public class MeasuredNode {
    public final void setSize(long packedSize) {
        if(!PackedSize.sameSize(size, packedSize)) {
            size = packedSize;
            updateSize();
        }
    }

    public int width, height;
    public long size = 0;
    public long offset;
    public long constraints;


    public MeasuredNode() {
        this.constraints = DefaultConstants2.DEFAULT_SIZE;
        this.offset = 0;
    }

    public abstract int positionOf(FunctionHolder holder);

    /**
     * Forwards position and zIndex to placeAt with a null layer block; the layer argument is not
     * used here.
     */
    public void place(long position, float zIndex, ItemLayout layer) {
        placeAt(position, zIndex, null);
    }

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public Object getParentData() {
        return null;
    }

    public final void setConstraints(long packedConstraints) {
        if(!ConstraintsUtil.isSame(this.constraints, packedConstraints)) {
            this.constraints = packedConstraints;
            updateSize();
        }
    }

    /**
     * getHeight and getWidth read the raw measured size, not the clamped height and width fields.
     */
    public int getHeight() {
        return (int) (size & 0xffffffff);
    }
    public int getWidth() {
        return (int) (size >> 32);
    }

    /**
     * Clamps the measured width and height into the constraint ranges, then stores half the gap
     * between clamped and measured size as the offset. A measured width of 100 with a minimum of
     * 120 gives width 120 and an x offset of 10; a measured 100 with a maximum of 80 gives width
     * 80 and an x offset of -10.
     */
    public final void updateSize() {
        this.width = MathUtils.coerceIn((int) (size >> 32), ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        this.height = MathUtils.coerceIn((int) (size & 0xffffffffL), ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        // Masking y to 32 bits keeps a negative y offset from sign-extending into the x half,
        // which sits in the high bits.
        this.offset =
                0xffffffffL & ((this.height - (int) (size & 0xffffffffL)) / 2) |
                ((long)((this.width - (int) (size >> 32)) / 2)) << 32;
    }
}
