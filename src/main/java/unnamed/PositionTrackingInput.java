/*
 * Adapts an InputStream for byte-level parsing while counting a position. It uses a
 * PushbackInputStream with a 32767-byte pushback buffer. Reads move the position forward and
 * unreads move it back. Pushing back more than the free buffer space makes PushbackInputStream
 * throw IOException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class PositionTrackingInput implements ExtractorByteInput {
    public final PushbackInputStream stream;
    /**
     * Counts bytes read minus bytes pushed back.
     */
    public int position;

    public PositionTrackingInput(InputStream inputStream) {
        this.stream = new PushbackInputStream(inputStream, 32767);
        this.position = 0;
    }

    @Override
    public final int peek() throws IOException {
        PushbackInputStream pushbackInputStream = this.stream;
        int read = pushbackInputStream.read();
        if (read != -1) {
            pushbackInputStream.unread(read);
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        int read = this.stream.read();
        this.position++;
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        // Any result of zero or less becomes -1 and leaves position unchanged.
        if (read > 0) {
            this.position += read;
            return read;
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.stream.read(buffer);
        if (read <= 0) {
            return -1;
        }
        this.position += read;
        return read;
    }

    // Pushes a single byte back onto the stream
    @Override
    public final void skipFully(int value) throws IOException {
        this.stream.unread(value);
        this.position--;
    }

    @Override
    public final boolean reachedEnd() throws IOException {
        return peek() == -1;
    }

    @Override
    public final byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        int total = 0;
        // The loop repeats because a single read may return fewer bytes than requested; it fills
        // the array from the offset total onward.
        do {
            int read = read(bytes, total, length - total);
            if (read < 0) {
                throw new EOFException();
            }
            total += read;
        } while (total < length);
        return bytes;
    }

    @Override
    public final void peekFully(byte[] buffer, int length) throws IOException {
        // This pushes the first length bytes of buffer back onto the stream, so the next reads
        // return them first.
        this.stream.unread(buffer, 0, length);
        this.position -= length;
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        PushbackInputStream pushbackInputStream = this.stream;
        // Pushes the whole buffer back, so the next reads return its bytes again.
        pushbackInputStream.unread(buffer);
        this.position -= buffer.length;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final long getPosition() {
        return this.position;
    }
}
