/*
 * A one-argument callback with two modes. Mode 0 is an animation step: it feeds the
 * AnimatedValue's value and velocity to DragHandler.update. It keeps the latest value in target
 * and the latest velocity in sink, and resets the animation once the value crosses limit. Mode 1
 * draws an outline path with a colour filter on a DrawScope, then optionally draws a second path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawStepAction implements Function1 {
    public final int validate;
    public final float limit;
    public final Object target;
    public final Object extra;
    public final Object sink;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.validate) {
            case 0:
                ScaleState scaleState = (ScaleState) this.target;
                DragHandler dragHandler = (DragHandler) this.extra;
                ScaleState scaleState2 = (ScaleState) this.sink;
                AnimatedValue animatedValue = (AnimatedValue) obj;
                BundleState scope = animatedValue.scope;
                float floatValue = ((Number) scope.getValue()).floatValue();
                float f = this.limit;
                // The value crossed the limit since the last frame: settle on it and stop the animation.
                if (floatValue < f && scaleState.value > f || ((Number) scope.getValue()).floatValue() > f && scaleState.value < f) {
                    float floatValue2 = ((Number) scope.getValue()).floatValue();
                    float f2 = 0.0f;
                    // The settle value is min(value, limit) for a positive limit, max(value,
                    // limit) for a negative limit, and 0 for a zero limit. For example, limit 1.0
                    // with value 0.8 settles at 0.8, while value 1.3 settles at 1.0.
                    if (f == 0.0f) {
                        f = 0.0f;
                    } else if (f > 0.0f ? !(floatValue2 > f) : !(floatValue2 < f)) {
                        f = floatValue2;
                    }
                    dragHandler.update(f, ((Number) animatedValue.getVelocity()).floatValue());
                    // A NaN velocity is stored as 0 in the crossing case only.
                    if (!Float.isNaN(((Number) animatedValue.getVelocity()).floatValue())) {
                        f2 = ((Number) animatedValue.getVelocity()).floatValue();
                    }
                    scaleState2.value = f2;
                    scaleState.value = f;
                    animatedValue.reset();
                } else {
                    // With no crossing, the value and velocity pass through unchanged, even a NaN
                    // velocity.
                    dragHandler.update(((Number) scope.getValue()).floatValue(), ((Number) animatedValue.getVelocity()).floatValue());
                    scaleState2.value = ((Number) animatedValue.getVelocity()).floatValue();
                    scaleState.value = ((Number) scope.getValue()).floatValue();
                }
                break;
            default:
                ShapeOutline outline = (ShapeOutline) this.target;
                ColorMatrixFilter colorMatrixFilter = (ColorMatrixFilter) this.sink;
                ClickAction clickAction = (ClickAction) this.extra;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.begin();
                // Both draws receive limit as the same float argument. The second draw uses no
                // colour filter and happens only when a second path is present.
                DrawHelpers.drawPath(drawScope, outline, 0L, 0L, this.limit, null, colorMatrixFilter, 9, 22);
                if (clickAction != null) {
                    DrawHelpers.drawPath(drawScope, clickAction, 0L, 0L, this.limit, null, null, 9, 54);
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * Selects mode 0, the animation step.
     */
    public DrawStepAction(float f, ScaleState scaleState, DragHandler dragHandler, ScaleState scaleState2) {
        this.validate = 0;
        this.limit = f;
        this.target = scaleState;
        this.extra = dragHandler;
        this.sink = scaleState2;
    }

    /**
     * Selects mode 1, the path drawing.
     */
    public DrawStepAction(ShapeOutline outline, float f, TintColorFilter colorFilter, ShapeOutline outline2) {
        this.validate = 1;
        this.target = outline;
        this.limit = f;
        this.sink = colorFilter;
        this.extra = outline2;
    }
}
