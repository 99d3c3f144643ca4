/*
 * Closeable and flushable sink: write takes a BufferSink plus a long, and timeout returns its
 * SinkTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    SinkTimeout timeout();

    void write(BufferSink bufferSink, long j);
}
