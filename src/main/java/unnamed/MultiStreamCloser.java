/*
 * Closeable that closes a fixed array of input streams in array order.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class MultiStreamCloser implements Closeable {
    public final InputStream[] streams;

    public MultiStreamCloser(InputStream[] inputStreamArr) {
        this.streams = inputStreamArr;
    }

    @Override
    public final void close() {
        InputStream[] streams = this.streams;
        int length = streams.length;
        // Null entries are skipped. Because a RuntimeException leaves the loop, streams after the
        // failing one are not reached.
        for (int i = 0; i < length; i++) {
            Closeable closeable = streams[i];
            Charset charset = IoUtils.DEFAULT_CHARSET;
            if (closeable != null) {
                // Runtime failures propagate, checked ones are ignored
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {}
            }
        }
    }
}
