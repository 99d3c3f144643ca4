/*
 * Source of the header block bytes of one HTTP/2 stream, read across a HEADERS frame and its
 * CONTINUATION frames. It reads the current frame's payload until left is zero, then skips
 * padding, stops at END_HEADERS, or parses the next frame header. A following frame must be
 * CONTINUATION on the same stream. The flags, streamId, left and padding fields carry state
 * between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements ByteSource {
    public final BufferedSource source;
    public int flags;
    public int streamId;
    /**
     * Payload bytes still unread in the current frame.
     */
    public int left;
    /**
     * Padding bytes to skip once the current payload is used up; reset to zero after the skip.
     */
    public int padding;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(BufferSink sink, long byteCount) {
        try {
            int previousStreamId;
            int type;
            while (true) {
                int remaining = this.left;
                BufferedSource bufferedSource = this.source;
                if (remaining != 0) {
                    // Never reads past the frame: with left 10 and byteCount 4, at most 4 bytes
                    // come back and left drops to 6.
                    long bytesRead = bufferedSource.read(sink, Math.min(byteCount, (long) remaining));
                    if (bytesRead == -1) {
                        return -1;
                    }
                    this.left -= (int) bytesRead;
                    return bytesRead;
                }
                bufferedSource.skip((long) this.padding);
                this.padding = 0;
                // Flag 4 is END_HEADERS in HTTP/2, so the header block ends here and the stream
                // reports end of input.
                if ((this.flags & 4) != 0) {
                    return -1;
                }
                previousStreamId = this.streamId;
                // The frame header is a 3-byte length, then a type byte, a flags byte and a 4-byte
                // stream id.
                int length = InternalUtil.readMedium(bufferedSource);
                this.left = length;
                type = bufferedSource.readByte() & 255;
                int readFlags = bufferedSource.readByte() & 255;
                this.flags = readFlags;
                Logger logger = Http2FrameReader.logger;
                if (logger.isLoggable(Level.FINE)) {
                    Item3 connectionPreface = Http2Frames.connectionPreface;
                    logger.fine(Http2Frames.frameLog(this.streamId, length, type, readFlags, true));
                }
                // Masking drops the reserved high bit of the stream id.
                int newStreamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                this.streamId = newStreamId;
                // Type 9 is CONTINUATION; only that type may follow, and only on the same stream.
                if (type != 9) {
                    break;
                } else if (newStreamId != previousStreamId) {
                    throw new IOException("TYPE_CONTINUATION streamId changed");
                }
            }
            // Any other frame type in the middle of a header block is a protocol error.
            throw new IOException(type + " != TYPE_CONTINUATION");
        } catch (Throwable thrown) {
            // Rethrows unchecked so that read can raise IOException without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
