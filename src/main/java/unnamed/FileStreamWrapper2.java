/*
 * Adapts a FileOutputStream to an OutputStream whose close does nothing, so callers can close the
 * wrapper and the file stays usable. Flush and every write forward directly to the wrapped stream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamWrapper2 extends OutputStream {
    public final FileOutputStream stream;

    public FileStreamWrapper2(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void flush() throws IOException {
        stream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        stream.write(value);
    }

    @Override
    public final void write(byte[] buffer) {
        // Any Throwable from the array write, including IOException, is rethrown unchanged through
        // sneakyThrow, even though this override declares no checked exception.
        try {
            stream.write(buffer);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            stream.write(buffer, offset, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure this cast does nothing, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
