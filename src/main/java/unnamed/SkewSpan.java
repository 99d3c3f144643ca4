/*
 * Text span that adds a fixed amount to the paint's horizontal skew for both drawing and
 * measuring, so measured widths use the same slant as the drawn glyphs. Because it adds to the
 * current skew, overlapping spans accumulate: a paint at -0.25 under a span of -0.25 ends at -0.5.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewSpan extends MetricAffectingSpan {
    public final float skew;

    public SkewSpan(float skew) {
        super();
        this.skew = skew;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + this.skew);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + this.skew);
    }
}
