/*
 * Closeable source with a read call that takes a sink and a byte count, plus a timeout accessor.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(BufferSink bufferSink, long byteCount);
    Timeout timeout();
}
