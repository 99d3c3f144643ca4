/*
 * Reads LF-terminated lines from a file stream through an 8192-byte buffer whose unread bytes lie
 * between pos and end. readLine decodes a line straight from the buffer when its LF is already
 * there, and otherwise gathers bytes across further reads. Both readLine and close lock on the
 * stream, and close sets buf to null, which readLine then treats as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public int pos;
    public final InputStream in;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (fileInputStream == null || charset == null) {
            // throw null raises a NullPointerException for either missing argument.
            throw null;
        }
        // Only the charset held in LineCharsets.SUPPORTED is accepted.
        if (!charset.equals(LineCharsets.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // A second close finds buf null and does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] bytes = this.buf;
            if (bytes == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills once every buffered byte is used; end of stream throws EOFException rather
            // than returning null.
            if (this.pos >= this.end) {
                int read = this.in.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] current = this.buf;
                // Buffer "ab\r\ncd\n" gives "ab" with pos 4, then "cd" with pos 7.
                if (current[i] == 10) {
                    int start = this.pos;
                    // A CR right before the LF is not part of the line.
                    int lineEnd = (i != start && current[i - 1] == 13) ? i - 1 : i;
                    String str = new String(current, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return str;
                }
            }
            // No LF is left in the buffer, so the rest is copied into a growing stream sized for
            // those bytes plus 80, and reading goes on until an LF arrives.
            CharsetByteArrayOutputStream charsetByteArrayOutputStream = new CharsetByteArrayOutputStream(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] pending = this.buf;
                int start = this.pos;
                charsetByteArrayOutputStream.write(pending, start, this.end - start);
                // Marks the buffer as used up, so if the read below throws, a later call refills
                // instead of copying the same bytes again.
                this.end = -1;
                byte[] target = this.buf;
                int read = this.in.read(target, 0, target.length);
                // Bytes after the last LF are not returned when the stream ends.
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
                for (int i = 0; i != this.end; i++) {
                    byte[] current = this.buf;
                    if (current[i] == 10) {
                        int lineStart = this.pos;
                        if (i != lineStart) {
                            charsetByteArrayOutputStream.write(current, lineStart, i - lineStart);
                        }
                        this.pos = i + 1;
                        return charsetByteArrayOutputStream.toString();
                    }
                }
            }
        }
    }
}
