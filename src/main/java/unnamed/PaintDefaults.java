/*
 * Holds one Paint, built once with flags 3, for shared use.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {
   public static final Paint DEFAULT_PAINT = new Paint(3);
}
