/*
 * TypeEvaluator whose kind selects one of three modes. Kind 0 interpolates float arrays. Kind 1
 * interpolates Floats through a cached FloatEvaluator and snaps small results to zero. Any other
 * kind interpolates Rects edge by edge. In kind 0 and the Rect case, a cached result object is
 * overwritten and returned each call instead of allocating a new one.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectOrFloatEvaluator implements TypeEvaluator {
    public final int kind;
    /**
     * For kind 1 this is the FloatEvaluator. For the other kinds it is an optional reusable
     * result, and null means a fresh result is made on every call.
     */
    public Object cache;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (kind) {
            case 0:
                float[] from = (float[]) startValue;
                float[] to = (float[]) endValue;
                float[] result = (float[]) this.cache;
                // The loop length comes from result, so a cached array must not be longer than
                // from and to.
                if (result == null) {
                    result = new float[from.length];
                }
                int i2 = 0;
                while (true) {
                    if (i2 < result.length) {
                        float start = from[i2];
                        result[i2] = StringBuilderHelpers.scaleAndOffset(to[i2], start, fraction, start);
                        i2++;
                    } else {
                        return result;
                    }
                }
            case 1:
                Float startFloat = (Float) startValue;
                Float endFloat = (Float) endValue;
                // FloatEvaluator gives start + fraction * (end - start). For example, 0 to 1 at
                // fraction 0.05 yields 0.05, which the snap then turns into 0.
                float floatValue = ((FloatEvaluator) this.cache).evaluate(fraction, (Number) startFloat, (Number) endFloat);
                // Values below 0.1 snap to zero
                return Float.valueOf(floatValue < 0.1f ? 0.0f : floatValue);
            default:
                Rect fromRect = (Rect) startValue;
                Rect toRect = (Rect) endValue;
                int left = fromRect.left;
                // Each edge moves by the delta times the fraction, with the product cast to int,
                // which truncates toward zero. For example, left going from 0 to 10 at fraction
                // 0.55 gives 5, not 6.
                int newLeft = left + (int) ((toRect.left - left) * fraction);
                int top = fromRect.top;
                int newTop = top + (int) ((toRect.top - top) * fraction);
                int right = fromRect.right;
                int newRight = right + (int) ((toRect.right - right) * fraction);
                int bottom = fromRect.bottom;
                int newBottom = bottom + (int) ((toRect.bottom - bottom) * fraction);
                // A cached Rect is changed in place and returned, so a caller still holding an
                // earlier result sees it change.
                Rect resultRect = (Rect) this.cache;
                if (resultRect == null) {
                    return new Rect(newLeft, newTop, newRight, newBottom);
                }
                resultRect.set(newLeft, newTop, newRight, newBottom);
                return resultRect;
        }
    }

    /**
     * This constructor leaves cache null. Kind 1 needs the no-argument constructor, which supplies
     * the FloatEvaluator.
     */
    public RectOrFloatEvaluator(int i) {
        this.kind = i;
    }

    public RectOrFloatEvaluator() {
        this.kind = 1;
        this.cache = new FloatEvaluator();
    }
}
