/*
 * Serves media bytes from an in-memory ByteBuffer to Android's MediaDataSource reader. The
 * buffer's limit is the media size, and each read moves the buffer's position.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // A read at or past the limit returns -1, which MediaDataSource takes as end of data.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        // Clamps the request to the bytes left; e.g. limit 100, position 90 and size 32 copy 10
        // bytes and return 10.
        int size2 = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(buffer, offset, size2);
        return size2;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}
