/*
 * Adapts ImageDecoder to two input kinds chosen by type. Type 0 takes a ByteBuffer directly, and
 * any other type first reads an InputStream into a ByteBuffer; both paths then decode through the
 * SourceImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderWrapper implements ResourceDecoder {

    public final int type;

    public final SourceImageDecoder decoder;

    /**
     * Both constructor branches create an identical SourceImageDecoder, so the type only affects
     * decode and isSupported.
     */
    public ImageDecoderWrapper(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.decoder = new SourceImageDecoder();
                return;
            default:
                this.decoder = new SourceImageDecoder();
                return;
        }
    }

    @Override
    public final ValueHolder33 decode(Object obj, int width, int height, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
                return this.decoder.decode(source, width, height, options);
            default:
                // The stream is converted to a ByteBuffer through StreamBuffers before the source
                // is created.
                ImageDecoder.Source streamSource = ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) obj));
                return this.decoder.decode(streamSource, width, height, options);
        }
    }

    @Override
    public final boolean isSupported(Object obj, Options options) {
        // Always reports support; the cast throws ClassCastException if the object is not the kind
        // this instance expects.
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                InputStream inputStream = (InputStream) obj;
                return true;
        }
    }
}
