/*
 * A request body that reads everything from a file descriptor and writes it into the sink's buffer
 * in one piece. The content type is whatever was passed to the constructor.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public final class FileDescriptorRequestBody extends RequestBody
{
    public final MediaType mediaType;
    public final FileDescriptor fileDescriptor;
    
    public FileDescriptorRequestBody(final FileDescriptor fileDescriptor, final MediaType mediaType) {
        this.mediaType = mediaType;
        this.fileDescriptor = fileDescriptor;
    }
    
    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }
    
    @Override
    public final void writeTo(final BufferedSink sink) {
        try {
            final FileDescriptor fileDescriptor = this.fileDescriptor;
            // The FileInputStream is passed through io.sentry.o.c, and the returned stream is the
            // one read and closed.
            final FileInputStream stream = io.sentry.o.c(new FileInputStream(fileDescriptor), fileDescriptor);
            try {
                // Reads the whole stream into memory before writing, so memory use grows with the
                // file size.
                sink.getBuffer().write(CoroutineLauncher.readBytes(stream));
            }
            catch (final Throwable e) {
                try {
                    throw e;
                }
                finally {
                    // On failure the stream is closed with the original error attached, and that
                    // error is rethrown. The success path closes it at the following close call.
                    StreamUtils.closeFinally(stream, e);
                }
            }
            stream.close();
        }
        catch (final Throwable thrown) {
            // Lets I/O exceptions leave writeTo even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
