/*
 * Applies font variation settings to a typeface by passing it through a reusable Paint kept per
 * thread and returning the typeface that Paint derives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class FontVariationUtils {
    public static final ThreadLocal<Paint> paintCache = new ThreadLocal<>();

    public static Typeface applyFontVariations(Typeface typeface, ItemsHolder variations, Context context) {
        if (typeface == null) {
            return null;
        }
        if (variations.items.isEmpty()) {
            return typeface;
        }
        ThreadLocal<Paint> threadLocal = paintCache;
        Paint paint = threadLocal.get();
        if (paint == null) {
            paint = new Paint();
            threadLocal.set(paint);
        }
        // Settings are cleared first so that variations from an earlier call on this thread do not
        // carry over.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(PlatformHelpers.buildFontVariationSettings(variations, context));
        return paint.getTypeface();
    }
}
