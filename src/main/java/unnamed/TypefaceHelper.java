/*
 * Static wrapper for Typeface.create that takes an explicit weight and an italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
