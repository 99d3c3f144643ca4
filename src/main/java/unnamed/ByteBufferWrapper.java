/*
 * Holder that wraps a ByteBuffer as a BufferHolder and returns that same buffer from getBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper extends BufferHolder {
    public final ByteBuffer buffer;

    public ByteBufferWrapper(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public final ByteBuffer getBuffer() {
        return buffer;
    }
}
