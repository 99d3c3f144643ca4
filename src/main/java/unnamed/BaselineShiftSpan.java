/*
 * Span that shifts the text baseline by a fraction of the paint's ascent, the same way for drawing
 * and for measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float scale;

    public BaselineShiftSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Ascent is negative, so a positive scale moves text up. Ascent -20 with scale 0.5 adds
        // ceil(-10.0) = -10 to the existing shift. ceil rounds negatives toward zero, so -10.4
        // becomes -10.
        textPaint.baselineShift += (int) (float) Math.ceil(((float) textPaint.ascent()) * this.scale);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Applying the same shift while measuring keeps layout in step with drawing.
        textPaint.baselineShift += (int) (float) Math.ceil(((float) textPaint.ascent()) * this.scale);
    }
}
