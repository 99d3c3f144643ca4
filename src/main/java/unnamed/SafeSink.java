/*
 * Wraps a ByteSink so that an IOException from write, flush or close goes to the error handler
 * instead of propagating. The first failure sets failed. After that, writes discard their bytes by
 * skipping them in the buffer, so the caller can keep writing without errors.
 */
package unnamed;

import java.io.IOException;

public final class SafeSink implements ByteSink {

    public final ByteSink delegate;

    public final MultiLambda4 errorHandler;

    public boolean failed;

    public SafeSink(ByteSink delegate, MultiLambda4 errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void write(BufferSink buffer, long byteCount) {
        if (this.failed) {
            // Skipping still consumes byteCount bytes from the buffer, just as a successful write
            // would.
            buffer.skip(byteCount);
            return;
        }
        try {
            // The delegate may throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            this.delegate.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void close() {
        // close and flush are still tried after a failure; only write checks the failed flag.
        try {
            if (false) {
                throw (IOException) null;
            }
            this.delegate.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.delegate.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come straight from the delegate.
        return this.delegate.timeout();
    }
}
