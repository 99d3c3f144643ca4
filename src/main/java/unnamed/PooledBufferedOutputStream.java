/*
 * Buffers bytes for an output stream in a byte array borrowed from an ArrayPool. It writes to the
 * wrapped stream only when the buffer fills, on flush or on close. close returns the array to the
 * pool, and the stream must not be written after that.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {

    public final OutputStream out;

    public final ArrayPool pool;

    public byte[] buffer;

    public int count;

    public PooledBufferedOutputStream(final FileOutputStream out, final ArrayPool pool) {
        this.out = out;
        this.pool = pool;
        // Requests a 65536-byte array; every full-buffer check uses buffer.length rather than that
        // constant.
        this.buffer = (byte[]) pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        final OutputStream output = this.out;
        try {
            // The finally closes the wrapped stream even when flushing throws; the array goes back
            // to the pool only if both steps succeed.
            this.flush();
        } finally {
            output.close();
        }
        final byte[] buffer = this.buffer;
        if (buffer != null) {
            this.pool.put(buffer);
            // Clearing the field makes a second close skip returning the same array to the pool.
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        final int count = this.count;
        final OutputStream out = this.out;
        if (count > 0) {
            out.write(this.buffer, 0, count);
            this.count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(final int write) throws IOException {
        final byte[] buffer = this.buffer;
        final int count = this.count;
        this.count = count + 1;
        buffer[count] = (byte) write;
        // Once this byte fills the last slot, the whole buffer goes out and count restarts at 0.
        if ((this.count == buffer.length) && (this.count > 0)) {
            this.out.write(buffer, 0, this.count);
            this.count = 0;
        }
    }

    @Override
    public final void write(final byte[] write) throws IOException {
        this.write(write, 0, write.length);
    }

    @Override
    public final void write(final byte[] write, final int n, final int n2) throws IOException {
        int n3 = 0;
        // With a do-while loop, a zero-length write copies nothing and ends after one pass.
        do {
            final int n4 = n2 - n3;
            final int offset = n + n3;
            // an empty buffer lets large writes go straight through
            if (this.count == 0 && n4 >= this.buffer.length) {
                this.out.write(write, offset, n4);
                return;
            }
            // Copies what fits. With 65536 slots, count 65000 and 1000 bytes, 536 are copied and
            // the buffer is written out. The next pass finds count 0 and copies the remaining 464.
            final int min = Math.min(n4, this.buffer.length - this.count);
            System.arraycopy(write, offset, this.buffer, this.count, min);
            this.count += min;
            n3 += min;
            if (this.count == this.buffer.length && this.count > 0) {
                this.out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
        } while (n3 < n2);
    }
}
