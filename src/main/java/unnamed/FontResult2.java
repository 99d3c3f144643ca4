/*
 * Holds either a Typeface with result code 0, or a null typeface with the given result code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult2 {

    public final Typeface typeface;
    public final int resultCode;

    public FontResult2(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public FontResult2(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
