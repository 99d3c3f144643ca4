/*
 * Acts as two Kotlin lambdas in one class. Kind 0 traces a jagged outline into the shared path
 * from the draw area's size and returns a draw modifier. Any other kind fills that same path with
 * the stored color. Kind 0 creates a kind 1 drawer over the same path, so the outline built in the
 * cache step is reused when the content is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer implements Function1 {
    public final int kind;
    public final ShapePath path;
    public final long color;

    public ShapeDrawer(ShapePath path, long color, int kind) {
        this.kind = kind;
        this.path = path;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DensityHolder drawWithCache = (DensityHolder) obj;
                ShapePath path = this.path;
                PathCanvas pathCanvas = (PathCanvas) path;
                pathCanvas.moveTo(0.0f, 0.0f);
                // getSize packs two floats into one long: the high 32 bits hold the width's float
                // bits and the low 32 bits hold the height's.
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)), 0.0f);
                // Traced for a 200 by 100 area, the outline runs (0,0), (200,0), (194,12),
                // (197,24), (194,30), (200,80), (200,100), (0,100), (0,90), (8,80), (0,70), (5,10)
                // and back to (0,0). The notches are fixed pixel offsets, so they do not scale
                // with size.
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)) - 6.0f, 12.0f);
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)) - 3.0f, 24.0f);
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)) - 6, 30.0f);
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)), Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)) - 20);
                pathCanvas.lineTo(Float.intBitsToFloat((int) (drawWithCache.params.getSize() >> 32)), Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)));
                pathCanvas.lineTo(0.0f, Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)));
                pathCanvas.lineTo(0.0f, Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)) - 10.0f);
                pathCanvas.lineTo(8.0f, Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)) - 20.0f);
                pathCanvas.lineTo(0.0f, Float.intBitsToFloat((int) (drawWithCache.params.getSize() & 4294967295L)) - 30.0f);
                pathCanvas.lineTo(5.0f, 10.0f);
                pathCanvas.lineTo(0.0f, 0.0f);
                return drawWithCache.createModifier(new ResultDispatcher(0, new ShapeDrawer(path, this.color, 1)));
            default:
                DrawScope2 onDrawWithContent = (DrawScope2) obj;
                // Fills the path built by the kind 0 step with the color captured at construction.
                DrawScope2.drawPath(onDrawWithContent, this.path, this.color, 0.0f, null, 60);
                return Unit.INSTANCE;
        }
    }
}
