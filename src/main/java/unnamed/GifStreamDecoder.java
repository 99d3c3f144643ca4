/*
 * Decodes a GIF from an InputStream by reading the whole stream into a byte array and handing a
 * ByteBuffer over it to BufferGifDecoder. handles decides when this decoder applies: only when
 * animation is not disabled in the options and the header parsers identify the stream as a GIF.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder {

    public final ArrayList parsers;
    public final BufferGifDecoder gifDecoder;
    public final BytePool bytePool;

    public GifStreamDecoder(ArrayList parsers, BufferGifDecoder gifDecoder, BytePool bytePool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.bytePool = bytePool;
    }

    @Override
    public final ValueHolder33 decode(Object o, int i, int i2, Options options) {
        InputStream inputStream = (InputStream) o;
        // The stream is copied in 16384-byte chunks until read returns -1, so the whole image is
        // held in memory at once.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        Object obj = null;
        byte[] byteArray;
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byteArrayOutputStream.flush();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                SentryLogcatAdapter.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            byteArray = null;
        }
        if (byteArray != null) {
            // i, i2 and options are passed through unchanged.
            obj = this.gifDecoder.decode(ByteBuffer.wrap(byteArray), i, i2, options);
        }
        return (ValueHolder33) obj;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // The option is checked first, so the stream header is inspected only when animation is
        // not disabled.
        return !((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && UiUtils3.getImageType(this.parsers, inputStream, this.bytePool) == ImageHeaderParser$ImageType.GIF;
    }
}
