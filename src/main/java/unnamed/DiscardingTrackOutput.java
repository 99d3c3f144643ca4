/*
 * TrackOutput that throws sample data away. Byte-array input is skipped in place, and reader input
 * is drained into a scratch buffer that each call overwrites. format and sampleMetadata do
 * nothing.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
    
    @Override public final void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        // Moves the array's read position past length bytes without copying them.
        data.skipBytes(length);
    }
    
    @Override public final void format(Format format) {}
    
    @Override public final void sampleMetadata(
            long timeUs,
            int flags,
            int size,
            int offset,
            CryptoData cryptoData
    ) {
        /* do nothing */
    }
    
    public final byte[] buffer;
    
    /**
     * Reads up to {@code length} bytes from {@code input} into {@link #buffer}.
     */
    @Override public final int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        try {
            // Reads at most 4096 bytes per call. With length 10000, one call reads no more than
            // 4096 and returns that count, so callers repeat until done.
            int read = input.read(buffer, 0, Math.min(buffer.length, length));
            // -1 from the reader means end of input. It is passed on only when allowEndOfInput
            // holds; otherwise an EOFException is raised.
            if (read == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }
            return read;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    public DiscardingTrackOutput() {
        this.buffer = new byte[4096];
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
