package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

// Cronet upload data provider that streams bytes from a ByteBuffer.
public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer body;

    public ByteBufferUploadProvider(ByteBuffer body) {
        this.body = body;
    }

    @Override
    public final long getLength() {
        // Reports the limit rather than the remaining bytes, so the body is expected to start at
        // position zero.
        return this.body.limit();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        // If everything left fits, it is all copied at once.
        if (buffer.remaining() >= this.body.remaining()) {
            buffer.put(this.body);
        } else {
            int oldLimit = this.body.limit();
            int position = this.body.position();
            ((Buffer) this.body).limit(buffer.remaining() + position);
            buffer.put(this.body);
            ((Buffer) this.body).limit(oldLimit);
        }
        // False means this is not the final chunk.
        sink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink sink) {
        ((Buffer) this.body).position(0);
        sink.onRewindSucceeded();
    }
}
