/*
 * Draw callback that fills a rectangle of the given color in a DrawScope2. The rectangle is
 * widthFraction of the scope's width wide and the scope's full height tall. All three kind
 * branches do the same work. Each pair of floats is passed as one long: the raw float bits of the
 * first value sit in the upper 32 bits and those of the second in the lower 32.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda2 implements Function1 {
    public final int kind;
    public final float widthFraction;
    public final float extent;
    public final long color;

    /**
     * The arguments come in the order widthFraction, extent, kind, color, which differs from the
     * field order. Callers must pass the fraction first.
     */
    public DrawLambda2(float widthFraction, float extent, int kind, long color) {
        this.kind = kind;
        this.widthFraction = widthFraction;
        this.extent = extent;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long color = this.color;
        float widthFraction = this.widthFraction;
        switch (i) {
            case 0: {
                DrawScope2 drawScope = (DrawScope2) obj;
                // The scope size is packed the same way, with the upper half read here as width.
                // Example: a width of 200 and a widthFraction of 0.25 give 50.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * widthFraction;
                float f = this.extent;
                // The first long packs the scaled width with the unchanged lower half of the scope
                // size. The second packs extent into both halves, so an extent of 8 becomes (8,
                // 8). Null and 242 are the last two arguments to drawRectDefault.
                DrawScope2.drawRectDefault(drawScope, color, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), null, 242);
                return Unit.INSTANCE;
            }
            // Same computation as kind 0.
            case 1: {
                DrawScope2 drawScope = (DrawScope2) obj;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * widthFraction;
                float f = this.extent;
                DrawScope2.drawRectDefault(drawScope, color, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), null, 242);
                return Unit.INSTANCE;
            }
            // Same computation as kind 0; this branch covers every kind other than 0 and 1.
            default: {
                DrawScope2 drawScope = (DrawScope2) obj;
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * widthFraction;
                float f = this.extent;
                DrawScope2.drawRectDefault(drawScope, color, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L), ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), null, 242);
                return Unit.INSTANCE;
            }
        }
    }
}
