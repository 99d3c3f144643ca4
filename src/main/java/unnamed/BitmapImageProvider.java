/*
 * Wraps a Bitmap as an image provider whose text form shows its pixel size, such as "Bitmap(100px
 * x 50px)".
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImageProvider implements ImageProvider {

    public final Bitmap bitmap;

    public BitmapImageProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "BitmapImageProvider(bitmap=Bitmap("
                + bitmap.getWidth() + "px x " + bitmap.getHeight() + "px))";
    }

}
