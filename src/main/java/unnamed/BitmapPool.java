/*
 * Contract for a bitmap pool that hands out bitmaps by size and config and takes them back.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void trimMemory(int level);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    void clearAll();
}
