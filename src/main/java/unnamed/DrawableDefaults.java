/*
 * Declares the compile-time int constant DEFAULT_VALUE, equal to zero.
 */
package unnamed;

import android.graphics.RectF;

public abstract class DrawableDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new RectF();
    }
}
