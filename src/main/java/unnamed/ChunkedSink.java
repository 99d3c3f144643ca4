/*
 * Writes bytes to the owner's carrier sink as HTTP/1.1 chunked transfer encoding. Each non-empty
 * write becomes a hex size, CRLF, the data and CRLF. Close adds the zero-size last chunk. Its
 * timeout wraps the carrier's timeout until close.
 */
package unnamed;

public final class ChunkedSink implements ByteSink {
    public final DelegatingTimeout timeout;
    public boolean closed;
    public final StreamOwner owner;

    public ChunkedSink(StreamOwner streamOwner) {
        this.owner = streamOwner;
        this.timeout = new DelegatingTimeout(((BufferedSinkImpl) streamOwner.carrier.sink).sink.timeout());
    }

    @Override
    public final void write(BufferSink source, long byteCount) {
        if (!this.closed) {
            // A zero-size chunk would end the body, so empty writes emit nothing.
            if (byteCount == 0) {
                return;
            }
            BufferedSinkImpl bufferedSink = (BufferedSinkImpl) this.owner.carrier.sink;
            if (bufferedSink.closed) {
                throw new IllegalStateException("closed");
            }
            // Example: 26 bytes go out as 1a, CRLF, the 26 bytes, CRLF.
            bufferedSink.buffer.writeHexLong(byteCount);
            bufferedSink.emitCompleteSegments();
            bufferedSink.writeUtf8("\r\n");
            bufferedSink.write(source, byteCount);
            bufferedSink.writeUtf8("\r\n");
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedSinkImpl) this.owner.carrier.sink).writeUtf8("0\r\n\r\n");
        DelegatingTimeout delegatingTimeout = this.timeout;
        // Detaches the carrier timeout: the wrapper now delegates to NONE, then the old timeout
        // and deadline are cleared.
        IoTimeout previous = delegatingTimeout.delegate;
        delegatingTimeout.delegate = IoTimeout.NONE;
        previous.clearTimeout();
        previous.clearDeadline();
        this.owner.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSinkImpl) this.owner.carrier.sink).flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }
}
