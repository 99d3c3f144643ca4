/*
 * Byte output stream that exposes its internal buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream() {
        super(8193);
    }

    /**
     * Returns the backing array itself, which can be longer than size(), the count of bytes
     * written.
     */
    public final byte[] getBuffer() {
        return this.buf;
    }
}
