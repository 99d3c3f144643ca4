/*
 * Animates between two Matrix values by blending their nine entries by the animation fraction. It
 * reuses two preallocated arrays and one result Matrix across calls.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator2 implements TypeEvaluator {

    public final float[] startValues = new float[9];

    public final float[] endValues = new float[9];

    public final Matrix result = new Matrix();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix start = (Matrix) startValue;
        Matrix end = (Matrix) endValue;
        float[] startValues = this.startValues;
        start.getValues(startValues);
        float[] endValues = this.endValues;
        end.getValues(endValues);
        // interpolate each matrix entry between start and end
        for (int i = 0; i < 9; i++) {
            float to = endValues[i];
            float from = startValues[i];
            // The blended value overwrites endValues in place; each index is read before it is
            // written, so no entry is blended from an already blended value.
            endValues[i] = Lerp.interpolate(to, from, fraction, from);
        }
        Matrix result = this.result;
        result.setValues(endValues);
        // The same result instance is returned on every call, so a caller that keeps it sees it
        // change on the next evaluate and must copy it to hold a value.
        return result;
    }
}
