/*
 * Holds a new TextPaint set to text size 10; the static ThreadLocal gives each thread its own
 * separate slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder implements TextPaintSource {
   public static final ThreadLocal cache = new ThreadLocal();
   public final TextPaint paint;

   public TextPaintHolder() {
      TextPaint textPaint = new TextPaint();
      this.paint = textPaint;
      textPaint.setTextSize(10.0F);
   }
}
