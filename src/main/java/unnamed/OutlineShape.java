/*
 * Builds an outline from a packed size according to kind. Kind 0 widens the rectangle by a
 * density-scaled width above and below, kind 1 widens it left and right, and any other kind gives
 * the plain rectangle of the size. toString names kind 2 "RectangleShape".
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class OutlineShape implements TaskFactory {

    public static final OutlineShape TOP = new OutlineShape(0);
    public static final OutlineShape LEFT = new OutlineShape(1);
    public final int kind;

    public OutlineShape(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Outline create(long size, final LayoutDirection layoutDirection, final Density density) {
        // The size long holds the width's float bits in its upper 32 bits and the height's in the
        // lower 32.
        switch (this.kind) {
            case 0: {
                final float width = density.dpToRoundedPx(ShapeDefaults.WIDTH);
                // For example, a 100 by 50 size with a 4 px width gives the rectangle (0, -4, 100,
                // 54).
                return new ValueHolder3(
                        new FloatRect(
                                0.0f,
                                -width,
                                Float.intBitsToFloat((int) (size >> 32)),
                                (Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + width)
                        )
                );
            }
            case 1: {
                final float width = density.dpToRoundedPx(ShapeDefaults.WIDTH);
                // Mirrors kind 0 on the other axis: a 100 by 50 size with a 4 px width gives (-4,
                // 0, 104, 50).
                return new ValueHolder3(
                        new FloatRect(
                                -width,
                                0.0f,
                                (Float.intBitsToFloat((int) (size >> 32)) + width),
                                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))
                        )
                );
            }
        }
        // Every kind other than 0 and 1, including 2, uses the size as a rectangle at offset 0.
        return new ValueHolder3(DispatcherUtils.sizeAsRect(0L, size));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                return "RectangleShape";
            }
        }
        // Kinds other than 2 fall back to the default Object string.
        return super.toString();
    }
}
