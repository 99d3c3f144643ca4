/*
 * Output sink whose only effect is to grow byteCount by the number of bytes each write would have
 * written.
 */
package unnamed;

import java.io.OutputStream;

// Counts the bytes written and discards the data itself.
public final class ByteCountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] b) {
        this.byteCount += (long)b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // off + len >= 0 rejects int overflow: off 1 with len Integer.MAX_VALUE wraps negative and
        // would otherwise pass the length check.
        if(off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            this.byteCount += (long)len;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
