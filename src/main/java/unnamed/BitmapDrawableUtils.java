/*
 * Chooses bitmap configs by API level once, at class load, and measures drawables in pixels. For a
 * BitmapDrawable, the size comes from its bitmap when it has one. For any other drawable, it comes
 * from the intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class BitmapDrawableUtils {
    public static final Bitmap.Config[] SUPPORTED_CONFIGS;
    public static final Bitmap.Config DEFAULT_CONFIG;

    static {
        Bitmap.Config[] array;
        // On API 26 and later, the list holds ARGB_8888 followed by the config the helper returns.
        // Earlier versions get ARGB_8888 alone, so callers must not assume two entries.
        if (Build.VERSION.SDK_INT >= 26) {
            array = new Bitmap.Config[] { Bitmap.Config.ARGB_8888, AtmosphereStateApplier.rgba16fConfig() };
        }
        else {
            array = new Bitmap.Config[] { Bitmap.Config.ARGB_8888 };
        }
        SUPPORTED_CONFIGS = array;
        Bitmap.Config config;
        // The default switches to the helper's hardware config only on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26) {
            config = AtmosphereStateApplier.hardwareConfig();
        }
        else {
            config = Bitmap.Config.ARGB_8888;
        }
        DEFAULT_CONFIG = config;
    }

    public static final int heightOf(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        else {
            bitmapDrawable = null;
        }
        // A BitmapDrawable with a null bitmap falls through to getIntrinsicHeight. A null drawable
        // throws NullPointerException there.
        if (bitmapDrawable != null) {
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }

    public static final int widthOf(Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        else {
            bitmapDrawable = null;
        }
        // The same fallback as heightOf: the bitmap width first, then the intrinsic width.
        if (bitmapDrawable != null) {
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return drawable.getIntrinsicWidth();
    }
}
