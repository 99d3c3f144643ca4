/*
 * Exposes a ByteBuffer's remaining bytes as a ByteSource that hands a sink at most the requested
 * count per read and returns -1 at the end.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements ByteSource {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(BufferSink bufferSink, long j) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.size) {
            return -1L;
        }
        // With position 0, size 100 and j 30 the limit becomes 30; with position 90 the limit is
        // capped at 100.
        int position = (int) (byteBuffer.position() + j);
        byteBuffer.limit(position <= this.size ? position : this.size);
        return bufferSink.write(byteBuffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
