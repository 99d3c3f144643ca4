/*
 * Turns five keyframed drop-shadow properties (color, opacity, direction, distance, radius) into
 * animations and converts their current values into shadow parameters. The constructor creates
 * each animation from the spec, keeps it as an evaluator, subscribes itself to it and hands it to
 * the host layer. Every value change then arrives through onUpdate, which invalidates the target
 * layer. At draw time, buildShadow reads all five current values together.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class AnimatedShadow implements UpdateListener {
    public final KeyframeEvaluator alphaEvaluator;
    public final KeyframeEvaluator angleEvaluator;
    public Matrix cachedMatrix;
    public final KeyframeEvaluator colorEvaluator;
    public final KeyframeEvaluator distanceEvaluator;
    public final KeyframeEvaluator widthEvaluator;
    public final DrawLayer host;
    public final DrawLayer target;

    public AnimatedShadow(DrawLayer target, DrawLayer host, DropShadowSpec spec) {
        this.target = target;
        this.host = host;
        ValueAnimation f = ((ColorKeyframes) spec.color).createAnimation();
        this.colorEvaluator = (KeyframeEvaluator) f;
        f.addListener(this);
        host.addAnimation(f);
        ValueAnimation f2 = ((FloatKeyframes) spec.opacity).createAnimation();
        this.alphaEvaluator = (KeyframeEvaluator) f2;
        f2.addListener(this);
        host.addAnimation(f2);
        ValueAnimation f3 = ((FloatKeyframes) spec.direction).createAnimation();
        this.angleEvaluator = (KeyframeEvaluator) f3;
        f3.addListener(this);
        host.addAnimation(f3);
        ValueAnimation f4 = ((FloatKeyframes) spec.distance).createAnimation();
        this.distanceEvaluator = (KeyframeEvaluator) f4;
        f4.addListener(this);
        host.addAnimation(f4);
        ValueAnimation f5 = ((FloatKeyframes) spec.radius).createAnimation();
        this.widthEvaluator = (KeyframeEvaluator) f5;
        f5.addListener(this);
        host.addAnimation(f5);
    }

    @Override
    public final void onUpdate() {
        this.target.invalidateSelf();
    }

    public final ShadowParams buildShadow(Matrix matrix, int i) {
        // The direction value is in degrees; multiplying by pi/180 gives radians for Math.sin and
        // Math.cos.
        float floatValue = this.angleEvaluator.getFloatValue() * 0.017453292f;
        float floatValue2 = (Float) this.distanceEvaluator.getValue();
        double angle = floatValue;
        // dx is sin(angle)·distance and dy is cos(angle+π)·distance, which equals
        // −cos(angle)·distance. For 90° and distance 10 this gives dx 10 and dy about 0; for 0° it
        // gives dx 0 and dy −10.
        float sin = (float) Math.sin(angle) * floatValue2;
        float cos = (float) Math.cos(angle + 3.141592653589793) * floatValue2;
        float floatValue3 = (Float) this.widthEvaluator.getValue();
        int intValue = (Integer) this.colorEvaluator.getValue();
        // Red, green and blue come from the animated color, but alpha is replaced by opacity times
        // the caller's alpha i divided by 255, rounded. Opacity 100 with i 255 gives alpha 100;
        // with i 128 it gives about 50.
        int argb = Color.argb(Math.round(((Float) this.alphaEvaluator.getValue()).floatValue() * i / 255.0f), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        ShadowParams shadow = new ShadowParams();
        shadow.radius = floatValue3 * 0.33f;
        shadow.dx = sin;
        shadow.dy = cos;
        shadow.color = argb;
        shadow.extra = null;
        // The caller's matrix is applied first, then the inverse of the host's current transform
        // matrix.
        shadow.applyMatrix(matrix);
        // The inverse is written into one Matrix that is created on first use and reused on every
        // later call.
        if (this.cachedMatrix == null) {
            this.cachedMatrix = new Matrix();
        }
        this.host.transform.getMatrix().invert(this.cachedMatrix);
        shadow.applyMatrix(this.cachedMatrix);
        return shadow;
    }
}
