/*
 * Declares a source of a float dimension value that is computed from a Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float getDimension(Context context);
}
