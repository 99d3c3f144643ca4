package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that changes the typeface for styled text.
 */
public final class TypefaceSpanCompat extends MetricAffectingSpan {
    /**
     * Applied to both draw and measure paint, so layout width matches the drawn glyphs.
     */
    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Updates the paint for text drawing
     */
    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    /**
     * Updates the paint for text measurement
     */
    @Override
    public final void updateMeasureState(TextPaint paint) {
        // Setting it here too keeps measured and drawn text in agreement.
        paint.setTypeface(typeface);
    }
}
