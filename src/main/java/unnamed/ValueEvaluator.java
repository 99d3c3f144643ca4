/*
 * Interpolates keyframe values in one of three modes chosen by kind: 0 for gradient colors, 1 for
 * points and 2 for scale pairs. Each instance allocates a single mutable result in the
 * constructor, and every evaluation overwrites and returns that same object. A caller must
 * therefore copy a result before the next call if it needs to keep it. Point mode also overrides
 * split evaluation so the x and y axes can advance by separate fractions.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class ValueEvaluator extends ItemListBase {
    public final Object value;
    /**
     * Selects both the preallocated value type and the branch taken in computeValue.
     */
    public final int kind;

    public ValueEvaluator(List list, int i) {
        super(list);
        this.kind = i;
        switch (kind) {
            case 1:
                this.value = new PointF();
                return;
            case 2:
                this.value = new ScalePair(1.0f, 1.0f);
                return;
            default:
                // Sizes the gradient buffer to the longest start-color array across all keyframes,
                // skipping null start values. Example: stops of 2, 4 and 3 colors give length 4.
                int length = 0;
                for (int index = 0; index < list.size(); index++) {
                    GradientColors gradientColors = (GradientColors) ((Keyframe2) list.get(index)).startValue;
                    if (gradientColors != null) {
                        length = Math.max(length, gradientColors.colors.length);
                    }
                }
                GradientColors gradientColors2 = new GradientColors(new float[length], new int[length]);
                this.value = gradientColors2;
                return;
        }
    }

    @Override
    public final Object computeValue(Keyframe2 keyframe, float f) {
        switch (kind) {
            case 0:
                GradientColors gradientColors = (GradientColors) this.value;
                GradientColors gradientColors2 = (GradientColors) keyframe.startValue;
                GradientColors gradientColors3 = (GradientColors) keyframe.endValue;
                int[] colors = gradientColors.colors;
                float[] positions = gradientColors.positions;
                // Equal endpoints, or a fraction at or outside 0 and 1, copy a whole endpoint
                // instead of blending.
                boolean equal = gradientColors2.equals(gradientColors3);
                int[] startColors = gradientColors2.colors;
                if (equal) {
                    gradientColors.copyFrom(gradientColors2);
                } else if (f <= 0.0f) {
                    gradientColors.copyFrom(gradientColors2);
                } else if (f >= 1.0f) {
                    gradientColors.copyFrom(gradientColors3);
                } else {
                    int[] endColors = gradientColors3.colors;
                    // Stops are blended index by index, so both endpoints must have the same
                    // count.
                    if (startColors.length != endColors.length) {
                        StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                                .append(startColors.length).append(" vs ");
                        String message = OutlineHelpers.appendAndBuild(endColors.length, ")", builder);
                        throw new IllegalArgumentException(message);
                    }
                    for (int index = 0; index < startColors.length; index++) {
                        // Each stop's position is linearly interpolated and its color blended by
                        // f.
                        positions[index] = MathUtils.lerp(gradientColors2.positions[index], gradientColors3.positions[index], f);
                        colors[index] = ColorEvaluator.blend(startColors[index], f, endColors[index]);
                    }
                    // Pad the remaining slots with the last interpolated stop.
                    for (int index = startColors.length; index < positions.length; index++) {
                        positions[index] = positions[startColors.length - 1];
                        colors[index] = colors[startColors.length - 1];
                    }
                }
                return gradientColors;
            case 1:
                // Plain evaluation uses one fraction for both axes.
                return interpolatePoint(keyframe, f, f);
            default:
                ScalePair scalePair = (ScalePair) this.value;
                Object obj = keyframe.startValue;
                // Both endpoints must be present; the pair is lerped component-wise into the
                // shared ScalePair.
                if (obj != null && keyframe.endValue != null) {
                    ScalePair scalePair2 = (ScalePair) obj;
                    ScalePair scalePair3 = (ScalePair) keyframe.endValue;
                    float fLerp = MathUtils.lerp(scalePair2.first, scalePair3.first, f);
                    float fLerp2 = MathUtils.lerp(scalePair2.second, scalePair3.second, f);
                    scalePair.first = fLerp;
                    scalePair.second = fLerp2;
                    return scalePair;
                }
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public Object computeSplitValue(Keyframe2 keyframe, float f, float f2, float f3) {
        switch (kind) {
            case 1:
                // For points, the split fractions f2 and f3 drive x and y; f is not used in this
                // mode.
                return interpolatePoint(keyframe, f2, f3);
            default:
                return super.computeSplitValue(keyframe, f, f2, f3);
        }
    }

    /**
     * Writes the result into the shared PointF, with x driven by f and y by f2, so the axes can
     * progress independently.
     */
    public PointF interpolatePoint(Keyframe2 keyframe, float f, float f2) {
        PointF pointF = (PointF) this.value;
        Object obj = keyframe.startValue;
        if (obj != null && keyframe.endValue != null) {
            PointF pointF2 = (PointF) obj;
            PointF pointF3 = (PointF) keyframe.endValue;
            float startX = pointF2.x;
            float x = OutlineHelpers.interpolate(pointF3.x, startX, f, startX);
            float startY = pointF2.y;
            pointF.set(x, OutlineHelpers.interpolate(pointF3.y, startY, f2, startY));
            return pointF;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
