/*
 * Turns compressed image bytes from an input buffer into a bitmap on a pooled output entry, using
 * the SimpleDecoder base with one input and one output buffer. decode caps the decoded size. With
 * no context the cap is 4096. Otherwise it is twice the larger side of the current display mode,
 * scaled by any tile counts on the buffer's format, minus one. Parse and I/O failures are returned
 * as ImageDecoderException values rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.ParserException;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapImageDecoder extends SimpleDecoder {
    public final Context context;
    /**
     * Set only to -1 here, so decode derives the limit on every call.
     */
    public final int maxOutputSize;

    public BitmapImageDecoder(Context context) {
        super(new DecoderInputBuffer[1], new BitmapPoolEntry[1]);
        this.context = context;
        this.maxOutputSize = -1;
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new BitmapPoolEntry(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new ImageDecoderException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean z) {
        BitmapPoolEntry bitmapPoolEntry = (BitmapPoolEntry) outputBuffer;
        ByteBuffer byteBuffer = inputBuffer.data;
        // Throws NullPointerException when the input buffer carries no data.
        byteBuffer.getClass();
        Assertions.checkState(byteBuffer.hasArray());
        // The backing array is passed on directly, so its first element must be the buffer's first
        // byte.
        Assertions.checkArgument(byteBuffer.arrayOffset() == 0);
        try {
            int maxOutputSize = this.maxOutputSize;
            if (maxOutputSize == -1) {
                if (this.context == null) {
                    maxOutputSize = 4096;
                } else {
                    Point pointR = Util.getCurrentDisplayModeSize(this.context);
                    int i = pointR.x;
                    int i2 = pointR.y;
                    Format format = inputBuffer.format;
                    if (format != null) {
                        int i3 = format.tileCountHorizontal;
                        if (i3 != -1) {
                            i *= i3;
                        }
                        int i4 = format.tileCountVertical;
                        if (i4 != -1) {
                            i2 *= i4;
                        }
                    }
                    // Example: a 1080 by 2400 display with no tiles gives 2400 * 2 - 1 = 4799.
                    // With 2 horizontal and 3 vertical tiles the sides become 2160 and 7200,
                    // giving 14399.
                    maxOutputSize = Math.max(i, i2) * 2 - 1;
                }
            }
            bitmapPoolEntry.bitmap = ComposableB.decodeBitmap(byteBuffer.array(), byteBuffer.remaining(), maxOutputSize);
            bitmapPoolEntry.timeUs = inputBuffer.timeUs;
            // A null return tells the caller that decoding succeeded.
            return null;
        } catch (ParserException e) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e2) {
            return new ImageDecoderException(e2);
        }
    }
}
