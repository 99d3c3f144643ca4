/*
 * Bitmap transformation that only shrinks: a bitmap larger than the target in either dimension is
 * handed to `centerInside`, and anything else is returned as is. All instances are equal with one
 * fixed hash, and the digest is always fed the same constant id bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BaseTransformation {

    public static final byte[] CENTER_INSIDE_ID = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(DigestKey.CHARSET);

    public CenterInsideTransformation() {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(CENTER_INSIDE_ID);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = TransformationUtils.PAINT;
        // For a 200×200 target, a 400×300 bitmap goes to `centerInside`, while a 100×80 bitmap
        // comes back as the same object.
        return (bitmap.getWidth() > outWidth || bitmap.getHeight() > outHeight)
                ? TransformationUtils.centerInside(pool, bitmap, outWidth, outHeight)
                : bitmap;
    }
}
