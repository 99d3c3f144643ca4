/*
 * Request body that streams a file: its length comes from stat on the path, its type is the media
 * type given at construction, and writeTo copies the opened source into the sink.
 */
package unnamed;

public final class ResourceRequestBody extends RequestBody {
    public final Context2 mediaType;
    public final FileSystem resolver;
    public final FilePath uri;

    public ResourceRequestBody(FilePath uri, FileSystem bytePool, Context2 mediaType) {
        this.mediaType = mediaType;
        this.resolver = bytePool;
        this.uri = uri;
    }

    @Override
    public final long contentLength() {
        Long size = (Long) resolver.stat(uri).size;
        // A null stat size yields -1.
        return size != null ? size : -1L;
    }

    @Override
    public final Context2 contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(MessageSink bufferedSink) {
        try {
            ByteSource source = this.resolver.openSource(this.uri);
            try {
                bufferedSink.writeAll(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AbstractFlowOperator.closeFinally(source, e);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
