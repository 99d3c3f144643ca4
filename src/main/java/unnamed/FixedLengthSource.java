/*
 * Wraps a source and counts the bytes read, checking the total against an expected length. When
 * enforcing, each read is capped to the bytes still expected and returns -1 exactly at the end. A
 * total that ends short or runs long throws IOException.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public final long expectedLength;
    public final boolean enforceLength;

    public FixedLengthSource(ByteSource source, long j, boolean z) {
        super(source);
        this.expectedLength = j;
        this.enforceLength = z;
    }

    @Override
    public final long read(BufferSink bufferSink, long j) {
        long jMin;
        BufferSink bufferSinkBufferSink;
        long jRead;
        try {
            long j2 = this.bytesRead;
            long j3 = this.expectedLength;
            // Once the count has passed the expected length, later reads ask the source for 0
            // bytes.
            if (j2 > j3) {
                jMin = 0;
            } else if (!this.enforceLength) {
                // Without enforcement the request passes through unchanged, so an overrun is
                // caught only after the read.
                jMin = j;
            } else {
                long j4 = j3 - j2;
                if (j4 != 0) {
                    // For example, expected 100, read 90, request 50: only min(50, 10) = 10 bytes
                    // are asked for.
                    jMin = Math.min(j, j4);
                } else {
                    return -1L;
                }
            }
            jRead = this.delegate.read(bufferSink, jMin);
            if (jRead != -1) {
                this.bytesRead += jRead;
            }
            long j5 = this.bytesRead;
            // An error when the source ends before the expected length or the total goes past it.
            if ((j5 < j3 && jRead == -1) || j5 > j3) {
                if (jRead > 0 && j5 > j3) {
                    // keep only the bytes up to the expected length in the sink
                    long j6 = j5 - j3;
                    // The excess is bytesRead minus expected, and the sink keeps only its size
                    // minus the excess. For example, expected 100, total 105, sink 20: the sink
                    // keeps 15 bytes.
                    long j7 = bufferSink.size - j6;
                    bufferSinkBufferSink = new BufferSink();
                    bufferSinkBufferSink.writeAll(bufferSink);
                    bufferSink.write(bufferSinkBufferSink, j7);
                    bufferSinkBufferSink.clear();
                }
                throw new IOException(ValueHelpers.newBuilderLong(j3, "expected ", " bytes but got ")
                        .append(this.bytesRead).toString());
            }
            return jRead;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked IOException leave read without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
