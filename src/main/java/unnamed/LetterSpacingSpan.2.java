/*
 * Text span that applies a fixed letter spacing given in absolute units, converting it to the
 * em-based value that TextPaint.setLetterSpacing expects.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        super();
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Text size times horizontal scale is the width of one em. For example, letterSpacing 2
        // with size 20 and scaleX 1 sets 0.1 em.
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero divisor leaves the paint untouched instead of setting an infinite or NaN spacing.
        if(f == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / f);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Uses the same conversion as updateDrawState, so measured width matches drawn width.
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        if(f == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / f);
    }
}
