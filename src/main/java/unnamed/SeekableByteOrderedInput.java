/*
 * Adds absolute positioning to a byte-ordered input by marking the stream at its start. A seek
 * forward skips ahead, and a seek backward resets to the mark and skips from the start.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInput extends ByteOrderedInput {
    public SeekableByteOrderedInput(byte[] bytes) {
        super(bytes);
        // A mark limit of Integer.MAX_VALUE keeps the start position valid however far the input
        // is read.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedInput(InputStream inputStream) {
        super(inputStream);
        // A stream without mark support could not return to its start, so it is refused.
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    /**
     * The argument is an absolute offset from the start. For example, after reading 10 bytes,
     * seek(4) resets and skips 4; after reading 3 bytes, seek(10) skips 7.
     */
    public final void seek(long byteCount) throws IOException {
        int bytesRead = this.bytesRead;
        if (bytesRead > byteCount) {
            this.bytesRead = 0;
            // bytesRead is cleared together with the reset so that it matches the stream position
            // again.
            this.stream.reset();
        } else {
            byteCount -= bytesRead;
        }
        // The offset is cast to int before skipping.
        skip((int) byteCount);
    }
}
