/*
 * Measures a string's width with an anti-aliased TextPaint and caches the result until the dirty
 * flag is raised again.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {

    public final TextPaint paint;
    public final InvalidationCallback2 invalidator;
    public Typeface2 typeface;
    public float width;
    public boolean dirty;
    public WeakReference callbackRef;

    public TextWidthMeasurer(Callback10 callback) {
        this.paint = new TextPaint(1);
        this.invalidator = new InvalidationCallback2(this, 1);
        this.dirty = true;
        this.callbackRef = new WeakReference(null);
        this.callbackRef = new WeakReference(callback);
    }

    public final float measureTextWidth(String text) {
        // While not dirty, the cached width is returned whatever text is passed, so the measurer
        // must be marked dirty before different text is measured.
        if (!this.dirty) {
            return this.width;
        }
        Paint paint = this.paint;
        // Null text measures as 0.0; otherwise the whole string is measured, from index 0 to its
        // length.
        this.width = text == null ? 0.0f : paint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            float top = paint.getFontMetrics().ascent;
            Math.abs(top);
        }
        this.dirty = false;
        return this.width;
    }
}
