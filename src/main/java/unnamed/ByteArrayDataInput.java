/*
 * Reads big-endian primitives from an in-memory byte array, keeping a cursor in the public
 * position field that reads advance and seek sets. Single-byte read is the base: the multi-byte
 * readers call it repeatedly and treat a -1 from any call as end of data.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Random-access data input over an in-memory byte array.
 */
public final class ByteArrayDataInput extends DataInput {
    public byte[] buffer;
    public int position;

    @Override
    public final void close() {
    }

    @Override
    public final long length() {
        return buffer.length;
    }

    @Override
    public final int read() {
        if (position >= buffer.length) {
            return -1;
        } else {
            // Adding 256 and taking the remainder maps the signed byte to 0..255: byte -1 gives
            // 255 % 256 = 255, byte 5 gives 261 % 256 = 5.
            return (buffer[position++] + 256) % 256;
        }
    }

    @Override
    public final int read(byte b[], int offset, int len) {
        if (position >= buffer.length) {
            return -1;
        }
        // Copies at most what remains: with 10 bytes, position 8 and len 5, only 2 are copied and
        // 2 is returned.
        len = Math.min(len, buffer.length - position);
        System.arraycopy(buffer, position, b, offset, len);
        position += len;
        return len;
    }

    @Override
    public final void seek(long pos) throws IOException {
        // Positions past the buffer end are accepted; later reads then return -1 or throw
        // EOFException.
        if (pos < 0 || pos > Integer.MAX_VALUE) {
            throw new IOException(StringHelpers.appendLong(pos, "Illegal seek position: "));
        } else {
            position = (int) pos;
        }
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final short readShort() throws EOFException {
        final int ch1 = read();
        final int ch2 = read();
        if ((ch1 | ch2) < 0) throw new EOFException();
        return (short) ((ch1 << 8) + (ch2 << 0));
    }

    @Override
    public final int readUnsignedShort() throws EOFException {
        final int ch1 = read();
        final int ch2 = read();
        if ((ch1 | ch2) < 0) throw new EOFException();
        return (ch1 << 8) + (ch2 << 0);
    }

    public final int readInt() throws EOFException {
        final int ch1 = read();
        final int ch2 = read();
        final int ch3 = read();
        final int ch4 = read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) throw new EOFException();
        return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0);
    }

    @Override
    public final long readLong() throws EOFException {
        final int i1 = readInt();
        final int i2 = readInt();
        // Masking the low int stops its sign from spreading: i2 = -1 adds 0xFFFFFFFF, not -1.
        return ((long) i1 << 32) + (i2 & 0xFFFFFFFFL);
    }
}
