/*
 * Scales a bitmap so it covers the requested size, crops the overflow evenly from both sides and
 * draws the result into a bitmap taken from a reusable pool. Every instance is equal to every
 * other, has the same hash and feeds the digest the same fixed bytes. Cache keys therefore depend
 * only on the kind of transform.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BitmapTransform {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestKey.CHARSET);

    /**
     * Holds no state, so any two instances are interchangeable.
     */
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final Bitmap cropCenter(ReusableBitmaps pool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapDrawing.DEFAULT_PAINT;
        // When the size already matches, the input is returned as is and no pool bitmap is taken.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Compares aspect ratios without division: width*height > height*width means the source is
        // wider than the target. For 200x100 into 100x100, 20000 > 10000, so scale = 100/100 = 1
        // and dx = (100-200)*0.5 = -50.
        int scaledWidth = bitmap.getWidth() * height;
        int scaledHeight = bitmap.getHeight() * width;
        float dx = 0.0F;
        float scale;
        float dy;
        // Scale to fill the target and center the part that overflows.
        if (scaledWidth > scaledHeight) {
            scale = (float) height / bitmap.getHeight();
            dx = (width - bitmap.getWidth() * scale) * 0.5F;
            dy = 0.0F;
        } else {
            scale = (float) width / bitmap.getWidth();
            dy = (height - bitmap.getHeight() * scale) * 0.5F;
        }
        matrix.setScale(scale, scale);
        // Offsets are cut to whole pixels after adding 0.5, which rounds non-negative values to
        // the nearest pixel.
        matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
        // A source with a null config falls back to ARGB_8888.
        Bitmap result = pool.obtain(width, height, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        // Gives the result the same transparency flag as the source.
        result.setHasAlpha(bitmap.hasAlpha());
        BitmapDrawing.applyMatrix(bitmap, result, matrix);
        return result;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
