/*
 * InputStream adapter over either another InputStream (kinds 0, 1 and 2, which behave identically)
 * or a ByteBuffer (kind 3). Every method switches on kind. Stream kinds forward each call and drop
 * the available() figure to 0 at end of stream, while the ByteBuffer kind reads from the buffer's
 * own position and supports mark and reset. Any kind outside 0 to 2 takes the ByteBuffer branch in
 * read, skip, available and close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SwitchableInputStream extends InputStream {
    /**
     * The stream constructor accepts any int, and a kind other than 0 to 2 makes read cast the
     * stream to ByteBuffer and throw ClassCastException.
     */
    public final int kind;
    public final Object source;

    // For a ByteBuffer source the mark position (-1 when unset); for stream sources the value reported by available().
    public int markPosition;

    // Constructor for wrapping an InputStream with the given "kind"
    public SwitchableInputStream(int kind, InputStream inputStream) {
        super();
        this.kind = kind;
        this.source = inputStream;
        // Reported by available() until the wrapped stream reaches its end.
        this.markPosition = 1073741824;
    }

    // Constructor for wrapping a ByteBuffer for streaming functionality.
    public SwitchableInputStream(ByteBuffer buffer) {
        super();
        this.kind = 3;
        // A value of -1 indicates that no mark has been set.
        this.markPosition = -1;
        // The buffer is kept as given, so reads also move the caller's buffer position.
        this.source = buffer;
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0: {
                InputStream is = (InputStream) source;
                int result = is.read();
                // End of stream drops the available() figure from 1073741824 to 0 for good;
                // nothing on the stream kinds sets it back.
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            case 1: {
                InputStream is = (InputStream) source;
                int result = is.read();
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            case 2: {
                InputStream is = (InputStream) source;
                int result = is.read();
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                if (buffer.hasRemaining()) {
                    // Masking turns a signed byte into 0 to 255; for example byte -1 becomes 255,
                    // so data is never confused with the -1 end marker.
                    return buffer.get() & 0xFF;
                } else {
                    return -1;
                }
            }
        }
    }

    @Override
    public final int read(byte[] bytes, int start, int length) throws IOException {
        switch (kind) {
            case 0: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes, start, length);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            case 1: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes, start, length);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            case 2: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes, start, length);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                if (!buffer.hasRemaining()) {
                    return -1;
                } else {
                    // Copies at most what remains: asking for 10 with 4 left copies 4 and returns
                    // 4, and a length of 0 with data left returns 0.
                    int len = Math.min(length, buffer.remaining());
                    buffer.get(bytes, start, len);
                    return len;
                }
            }
        }
    }

    @Override
    public int read(byte[] bytes) throws IOException {
        switch (kind) {
            case 0: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            case 1: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            case 2: {
                InputStream is = (InputStream) source;
                int n = is.read(bytes);
                if (n == -1) {
                    markPosition = 0;
                }
                return n;
            }
            // InputStream.read(byte[]) calls read(bytes, 0, bytes.length), so this ends in the
            // ByteBuffer branch above.
            default:
                // ByteBuffer sources use the default implementation.
                return super.read(bytes);
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (kind) {
            case 0: {
                InputStream is = (InputStream) source;
                return is.skip(n);
            }
            case 1: {
                InputStream is = (InputStream) source;
                return is.skip(n);
            }
            case 2: {
                InputStream is = (InputStream) source;
                return is.skip(n);
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                long skipped;
                // If nothing remains, return -1L; otherwise, skip as many as possible.
                if (!buffer.hasRemaining()) {
                    skipped = -1L;
                } else {
                    // The min against remaining keeps the value within int range, so the cast
                    // below cannot overflow; for example n of 100 with 30 remaining skips 30.
                    skipped = Math.min(n, buffer.remaining());
                    // The position is set through Buffer so the compiled call targets
                    // Buffer.position(int), present on every runtime, rather than the covariant
                    // ByteBuffer override that only newer runtimes provide.
                    int newPos = buffer.position() + (int) skipped;
                    ((Buffer) buffer).position(newPos);
                }
                return skipped;
            }
        }
    }

    @Override
    public final int available() {
        switch (kind) {
            // Stream kinds never query the wrapped stream; they report the stored figure.
            case 0:
                return markPosition;
            case 1:
                return markPosition;
            case 2:
                return markPosition;
            default:
                return ((ByteBuffer) source).remaining();
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0:
                ((InputStream) source).close();
                return;
            case 1:
                ((InputStream) source).close();
                return;
            case 2:
                ((InputStream) source).close();
                return;
            default:
                // Nothing to release for a ByteBuffer source.
                super.close();
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (kind) {
            case 3:
                // Locks on this, as reset does, so a mark and a reset cannot interleave.
                synchronized (this) {
                    // Get the current position of the underlying ByteBuffer.
                    // readLimit is ignored for ByteBuffer operations.
                    markPosition = ((ByteBuffer) source).position();
                }
                return;
            default:
                super.mark(readLimit);
        }
    }

    @Override
    public boolean markSupported() {
        switch (kind) {
            case 3:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public void reset() throws IOException {
        switch (kind) {
            case 3:
                synchronized (this) {
                    int markPos = markPosition;
                    // -1 is the constructor's value, so reset before any mark fails. A mark stays
                    // valid after a reset: mark at 5, read 3, and reset returns to 5, repeatably.
                    if (markPos == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ByteBuffer buffer = (ByteBuffer) source;
                    ((Buffer) buffer).position(markPos);
                }
                return;
            default:
                super.reset();
        }
    }
}
