/*
 * Interpolates two packed ARGB colors in linear light. Alpha is blended directly. Red, green and
 * blue are raised to the power 2.2 before blending with Checks.scaleAndOffset and to 1/2.2 after
 * it. Each channel is then scaled back to 0–255, rounded and repacked.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class GammaColorEvaluator implements TypeEvaluator {
    public static Integer interpolate(float fraction, Integer startValue, Integer endValue) {
        float startA = (((float) ((startValue.intValue() >> 24) & 255)) / 255.0f);
        // Round trip for one channel: 128 becomes 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.220. Raising
        // 0.220 to 0.4545 gives back ≈ 0.502, which times 255 rounds to 128.
        float startR = (float) Math.pow((double) (((float) ((startValue.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float startG = (float) Math.pow((double) (((float) ((startValue.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float startB = (float) Math.pow((double) (((float) (startValue.intValue() & 255)) / 255.0f), 2.2d);
        float endR = (float) Math.pow((double) (((float) ((endValue.intValue() >> 16) & 255)) / 255.0f), 2.2d);
        float endG = (float) Math.pow((double) (((float) ((endValue.intValue() >> 8) & 255)) / 255.0f), 2.2d);
        float endB = (float) Math.pow((double) (((float) (endValue.intValue() & 255)) / 255.0f), 2.2d);
        // The channels are shifted into place, alpha to bits 24–31, red to 16–23, green to 8–15
        // and blue to 0–7, then joined with bitwise OR.
        return Integer.valueOf((Math.round(Checks.scaleAndOffset(((float) ((endValue.intValue() >> 24) & 255)) / 255.0f, startA, fraction, startA) * 255.0f) << 24) | (Math.round(((float) Math.pow((double) Checks.scaleAndOffset(endR, startR, fraction, startR), 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow((double) Checks.scaleAndOffset(endG, startG, fraction, startG), 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow((double) Checks.scaleAndOffset(endB, startB, fraction, startB), 0.45454545454545453d)) * 255.0f));
    }
}
