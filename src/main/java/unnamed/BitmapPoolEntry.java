/*
 * Decoder output buffer that carries a Bitmap. clear resets it for reuse, and release hands it
 * back to the decoder that created it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolEntry extends OutputBuffer {
    public Bitmap bitmap;
    public final BitmapImageDecoder decoder;

    public BitmapPoolEntry(BitmapImageDecoder decoder) {
        super(0);
        this.decoder = decoder;
    }

    @Override
    public final void clear() {
        bitmap = null;
        flags = 0;
        timeUs = 0L;
        shouldBeSkipped = false;
    }

    @Override
    public final void release() {
        decoder.releaseOutputBuffer(this);
    }
}
