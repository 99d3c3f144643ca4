/*
 * Holds three bitmaps and exposes them through BitmapProvider, but the getters do not follow
 * constructor order.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTriplet implements BitmapProvider {
    public final Bitmap first;

    public final Bitmap second;

    public final Bitmap third;

    public BitmapTriplet(Bitmap first, Bitmap second, Bitmap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Primary is the second constructor argument and secondary is the first, so swapping those
     * arguments swaps their roles; the thumbnail is the third.
     */
    @Override
    public final Bitmap getPrimaryBitmap() {
        return this.second;
    }

    @Override
    public final Bitmap getSecondaryBitmap() {
        return this.first;
    }

    @Override
    public final Bitmap getThumbnailBitmap() {
        return this.third;
    }
}
