/*
 * Header parser that only reports orientation. Both type queries answer UNKNOWN. The buffer
 * variant wraps the bytes in a stream and delegates to the stream variant, so both variants share
 * one reading path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class OrientationHeaderParser implements HeaderParser {
    @Override
    public final ImageHeaderParser.ImageType parseType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, BytePool bytePool) {
        // OrientationReader reads straight from the stream, and bytePool is not used here.
        int c = new OrientationReader(inputStream).readOrientation();
        // a missing orientation is reported as -1
        if (c == 0) {
            return -1;
        }
        return c;
    }

    @Override
    public final ImageHeaderParser.ImageType parseType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BytePool bytePool) {
        AtomicReference atomicReference = BufferUtils.bufferRef;
        return getOrientation(new SwitchableInputStream(byteBuffer), bytePool);
    }
}
