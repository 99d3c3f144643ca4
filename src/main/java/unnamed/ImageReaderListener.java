/*
 * Connects an ImageReader callback to a suspended continuation. When an image is available, the
 * latest image is acquired and passed to resumeWith.
 */
package unnamed;

import android.media.ImageReader;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final Continuation2 continuation;

    public ImageReaderListener(final Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final ResultCompanion companion = Result2.COMPANION;
        // acquireLatestImage returns null when no new image is ready, and that null is passed on
        // as the result.
        this.continuation.resumeWith(imageReader.acquireLatestImage());
    }
}
