/*
 * Wraps a single Bitmap in a final field and does nothing else.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder2 {
    public final Bitmap bitmap;

    public BitmapHolder2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
