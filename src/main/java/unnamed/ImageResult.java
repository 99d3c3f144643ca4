/*
 * Immutable result of an image load. It holds the bitmap, whether it came from cache, whether it
 * is a placeholder, and the image list used as its cache key. All four values are fixed in the
 * constructor and read back through getters.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageResult implements ImageResultBase {
    public final Bitmap bitmap;
    public final boolean isCached;
    public final boolean isPlaceholder;
    public final ImageList cacheKey;

    public ImageResult(Bitmap bitmap, boolean z, boolean z2, ImageList imageList) {
        this.bitmap = bitmap;
        this.isCached = z;
        this.isPlaceholder = z2;
        this.cacheKey = imageList;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final ImageList getCacheKey() {
        return this.cacheKey;
    }

    public final boolean getIsCached() {
        return this.isCached;
    }

    public final boolean getIsPlaceholder() {
        return this.isPlaceholder;
    }
}
