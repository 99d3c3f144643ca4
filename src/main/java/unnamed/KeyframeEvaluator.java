/*
 * Turns a keyframe and a progress fraction into a value, with the kind chosen by the type given at
 * construction: 0 blends two integers through FlightSearchBase.blendColor, 1 interpolates floats,
 * 2 interpolates integers linearly, and any other type steps between two DocumentValue objects
 * without blending. Float and int values are unboxed once and cached on the keyframe. Missing
 * values raise IllegalStateException in types 0 and 1, and in type 2 only when the start value is
 * missing.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeEvaluator extends KeyframeAnimationBase {
    public final int type;

    public KeyframeEvaluator(List list, int i) {
        super(list);
        this.type = i;
    }

    // -3987645.8f and 784923401 mark cached keyframe values that are not yet unboxed.
    public static float interpolateFloat(Keyframe2 keyframe2, float f) {
        Object obj = keyframe2.startValue;
        if (obj != null && keyframe2.endValue != null) {
            if (keyframe2.startFloat == -3987645.8f) {
                keyframe2.startFloat = ((Float) obj).floatValue();
            }
            float f2 = keyframe2.startFloat;
            if (keyframe2.endFloat == -3987645.8f) {
                keyframe2.endFloat = ((Float) keyframe2.endValue).floatValue();
            }
            return MathUtils.lerp(f2, keyframe2.endFloat, f);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public final Object evaluate(Keyframe2 keyframe2, float f) {
        switch (this.type) {
            case 0:
                return Integer.valueOf(interpolateInt(keyframe2, f));
            case 1:
                return Float.valueOf(interpolateFloat(keyframe2, f));
            case 2:
                Object obj = keyframe2.startValue;
                if (obj != null) {
                    Object obj2 = keyframe2.endValue;
                    int intValue;
                    // Without an end value the end falls back to the start, so the result stays
                    // constant at the start value.
                    if (obj2 == null) {
                        if (keyframe2.startInt == 784923401) {
                            keyframe2.startInt = ((Integer) obj).intValue();
                        }
                        intValue = keyframe2.startInt;
                    } else {
                        if (keyframe2.endInt == 784923401) {
                            keyframe2.endInt = ((Integer) obj2).intValue();
                        }
                        intValue = keyframe2.endInt;
                    }
                    if (keyframe2.startInt == 784923401) {
                        keyframe2.startInt = ((Integer) obj).intValue();
                    }
                    int i2 = keyframe2.startInt;
                    PointF pointF = MathUtils.SCRATCH;
                    // Example: start 10, end 20, f 0.35 gives 10 + 3.5 = 13.5, truncated to 13; f
                    // is not clamped here, so 1.5 gives 25.
                    return Integer.valueOf((int) ((f * (intValue - i2)) + i2));
                }
                throw new IllegalStateException("Missing values for keyframe.");
            default:
                // Only a fraction of exactly 1.0 switches to the end value, and only when one is
                // present; every other fraction, including 0.99, yields the start value.
                if (f == 1.0f) {
                    Object end = keyframe2.endValue;
                    if (end != null) {
                        return (DocumentValue) end;
                    }
                }
                return (DocumentValue) keyframe2.startValue;
        }
    }

    public float getFloatValue() {
        // Takes the current keyframe and progress from the base class and always interpolates as
        // floats, whatever the type field holds.
        return interpolateFloat(keyframes.currentKeyframe(), progress());
    }

    public int interpolateInt(Keyframe2 keyframe2, float f) {
        Object obj = keyframe2.startValue;
        if (obj == null || keyframe2.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // Progress is clamped to the range 0 to 1 before blending, unlike the type 2 path.
        return FlightSearchBase.blendColor((Integer) obj, MathUtils.clamp(f, 0.0f, 1.0f), (Integer) keyframe2.endValue);
    }
}
