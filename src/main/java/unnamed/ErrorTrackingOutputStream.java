/*
 * Wraps a FileOutputStream so that write, flush and close never throw IOException. Each override
 * forwards the call to the wrapped stream. If the stream fails, the override records the failure
 * by setting hasError on the shared holder instead of throwing. Callers must check the holder
 * afterwards to learn whether any output was lost.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    /**
     * This class only ever sets hasError to true and never clears it, so one failure stays visible
     * to every later check.
     */
    public final OfferingSelection holder;

    public ErrorTrackingOutputStream(OfferingSelection errorState, FileOutputStream stream) {
        this.holder = errorState;
        super(stream);
    }

    @Override  // java.io.FilterOutputStream
    public final void close() {
        try {
            this.out.close();
        }
        catch(IOException ignored) {
            this.holder.hasError = true;
        }
    }

    @Override  // java.io.FilterOutputStream
    public final void flush() {
        try {
            this.out.flush();
        }
        catch(IOException ignored) {
            this.holder.hasError = true;
        }
    }

    @Override  // java.io.FilterOutputStream
    public final void write(int b) {
        try {
            this.out.write(b);
        }
        catch(IOException ignored) {
            this.holder.hasError = true;
        }
    }

    @Override  // java.io.FilterOutputStream
    public final void write(byte[] bytes, int off, int len) {
        try {
            this.out.write(bytes, off, len);
        }
        catch(IOException ignored) {
            this.holder.hasError = true;
        }
    }
}
