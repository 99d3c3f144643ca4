/*
 * SettingsDefaults subclass whose entryRemoved hook ignores removed bitmaps; the int goes to the
 * superclass.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolCache extends SettingsDefaults {
    @Override
    public final void entryRemoved(Bitmap bitmap) {
    }

    public BitmapPoolCache(int i) {
        super(i);
    }
}
