/*
 * Wraps a stream that should deliver a known number of bytes. It counts bytes as they are read and
 * throws IOException if end of stream arrives before the expected count.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    /**
     * Running total of bytes returned so far. It is an int, compared against the long expected
     * length.
     */
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the inner stream says is
        // available. For example, expected 100, read 40 and inner 10 gives 60. The result is cast
        // to int.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    // A negative count marks end of stream; reaching it early is an error.
    public final void countRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            throw new IOException(ValueHelpers.builderWithLong(this.expectedLength, "Failed to read all expected data, expected: ", ", but read: ")
                    .append(this.bytesRead)
                    .toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A byte read counts as 1. End of stream (-1) is passed as -1 so that countRead checks for
        // a shortfall.
        countRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // The raw count is passed on: 0 adds nothing, and -1 triggers the end-of-stream check.
        countRead(read);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read so each byte is counted exactly once.
        return read(buffer, 0, buffer.length);
    }
}
