/*
 * Wraps a ByteSink with an in-memory BufferSink, so that many small writes reach the sink as whole
 * segments. Each write method adds data to the buffer and then calls emitCompleteSegments, which
 * forwards only full segments and keeps any partial tail buffered. flush and close push out
 * everything that is left. All of these methods share the closed flag: once close has run, writes,
 * flush and emit throw IllegalStateException("closed").
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final ByteSink sink;
    /**
     * getBuffer returns this same object, so bytes written to it directly reach the sink only on
     * the next emit, flush or close.
     */
    public final BufferSink buffer = new BufferSink();
    public boolean closed;

    public RealBufferedSink(ByteSink byteSink) {
        this.sink = byteSink;
    }

    @Override
    public final long writeAll(ByteSource byteSource) {
        long j = 0;
        while (true) {
            long read = byteSource.read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        if (!this.closed) {
            this.buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void write(BufferSink bufferSink, long j) {
        if (!this.closed) {
            this.buffer.write(bufferSink, j);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed");
    }

    // Passes the buffer's completed segments on to the underlying sink.
    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            BufferSink bufferSink = this.buffer;
            // Only bytes in completed segments are counted, so when this is zero nothing is
            // written and small writes keep accumulating.
            long count = bufferSink.completeSegmentByteCount();
            if (count > 0) {
                this.sink.write(bufferSink, count);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void close() {
        ByteSink byteSink = this.sink;
        // A second close does nothing because closed is already true.
        if (!this.closed) {
            Throwable th = null;
            try {
                BufferSink bufferSink = this.buffer;
                long j = bufferSink.size;
                // Unlike emitCompleteSegments, this writes every remaining byte, including a
                // partial segment. A failure here is held back so that the sink is still closed.
                if (j > 0) {
                    byteSink.write(bufferSink, j);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                byteSink.close();
            } catch (Throwable th3) {
                // Only the first failure is kept, so a close failure is dropped when the final
                // write already failed.
                if (th == null) {
                    th = th3;
                }
            }
            // closed is set before any rethrow, so even a failed close leaves this sink rejecting
            // further calls.
            this.closed = true;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * Puts a long into the buffer through its writeLong, then emits completed segments like the
     * other write methods.
     */
    public final BufferedSink d(long j) {
        if (!this.closed) {
            this.buffer.writeLong(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            BufferSink bufferSink = this.buffer;
            // Sends all buffered bytes, including a partial segment, and then flushes the sink
            // even when nothing was buffered.
            long j = bufferSink.size;
            ByteSink byteSink = this.sink;
            if (j > 0) {
                byteSink.write(bufferSink, j);
            }
            byteSink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferSink getBuffer() {
        return this.buffer;
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final BufferedSink write(byte[] bArr, int i, int i2) {
        if (!this.closed) {
            this.buffer.writeBytes(bArr, i, i2);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        if (!this.closed) {
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeShort(int i) {
        if (!this.closed) {
            this.buffer.writeShort(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink write(byte[] bArr) {
        if (!this.closed) {
            this.buffer.writeBytes(bArr, 0, bArr.length);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final BufferedSink writeUtf8(String str) {
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
