/*
 * Exposes three bitmaps, primary, secondary and thumbnail, on top of BitmapBase.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider extends BitmapBase {

    Bitmap getPrimaryBitmap();

    Bitmap getSecondaryBitmap();

    Bitmap getThumbnailBitmap();
}
