/*
 * One-argument lambda with two behaviours chosen by the constructor. Kind 0 calls a two-argument
 * function with the draw scope and the factor, and kind 1 sets a layer's shadow elevation, shape
 * and clip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaleLambda implements Function1 {
    public final int kind;
    public final float factor;
    public final Object target;

    public ScaleLambda(float factor, Function2 target) {
        this.kind = 0;
        this.target = target;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope2 drawScope = (DrawScope2) obj;
                ((Function2) this.target).invoke(drawScope, Float.valueOf(this.factor));
                return Unit.INSTANCE;
            default:
                ValueHolder14 valueHolder = (ValueHolder14) this.target;
                LayerScope layerScope = (LayerScope) ((MarkerListener) obj);
                // Elevation is the holder value times density times factor, so value 4, density
                // 2.0 and factor 1.5 give 12.
                float density = layerScope.density.getDensity() * this.factor;
                layerScope.setShadowElevation(((Number) valueHolder.getValue()).floatValue() * density);
                layerScope.setShape(ShapeDefaults.DEFAULT);
                // Clipping is switched on together with the default shape.
                layerScope.setClip(true);
                return Unit.INSTANCE;
        }
    }

    public ScaleLambda(float factor, FloatAnimation target) {
        this.kind = 1;
        this.factor = factor;
        this.target = target;
    }
}
