/*
 * Wraps an Android ColorFilter and exposes its color matrix as a float array, pulling the array
 * out of the platform filter on first request and caching it in matrix. Equality compares matrix
 * contents, while hashCode and toString use only the cached array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilterWrapper {
    public float[] matrix;

    /**
     * Returns the cached array when present; otherwise it converts the wrapped filter, which needs
     * a ColorMatrixColorFilter on API 26 or later, and throws IllegalArgumentException in every
     * other case.
     */
    public final float[] getMatrix() {
        float[] values = this.matrix;
        if (values == null) {
            ColorFilter colorFilter = this.filter;
            if (!(colorFilter instanceof ColorMatrixColorFilter) || Build.VERSION.SDK_INT < 26) {
                throw new IllegalArgumentException("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            }
            values = ColorMatrixConverter.toColorMatrix((ColorMatrixColorFilter) colorFilter);
            this.matrix = values;
            return values;
        }
        return values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls getMatrix on both sides, so comparing can trigger extraction and its exception on
        // unsupported filters or API levels.
        return ((obj instanceof ColorMatrixFilter) && Arrays.equals(getMatrix(), ((ColorMatrixFilter) obj).getMatrix())) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Reads the cache without triggering extraction, so an instance whose matrix was never
        // requested hashes to 0.
        float[] values = this.matrix;
        if (values != null) {
            return Arrays.hashCode(values);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
        float[] values = this.matrix;
        // Prints "null" for the matrix until getMatrix has filled the cache.
        b.append(values == null ? "null" : "ColorMatrix(values=" + Arrays.toString(values) + ")");
        b.append(')');
        return b.toString();
    }

    public ColorMatrixFilter(ColorFilter filter) {
        super(filter);
    }
}
