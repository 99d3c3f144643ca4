/*
 * Wraps one ChunkReader chosen at construction and forwards read, isReady, seek and setListener
 * calls to it. Release is forwarded only when kind is neither 0 nor 1.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements ChunkReader {

    /**
     * Kinds 0 and 1 always hold a HeaderSniffExtractor, so the casts below succeed. Kind 2 may
     * hold a PassthroughExtractor instead.
     */
    public final int kind;
    public final ChunkReader delegate;

    // Kind 1 sniffs PNG images, any other kind BMP images.
    public ImageExtractor(int kind, byte savedChunkSizeRemaining) {
        this.kind = kind;
        // Every kind other than 1, including 0, gets the second header sniffer, each sniffer
        // having its own header value.
        switch (kind) {
            case 1:
                delegate = new HeaderSniffExtractor(35152, "image/png", 2);
                return;
            default:
                delegate = new HeaderSniffExtractor(16973, "image/bmp", 2);
                return;
        }
    }

    private final void resetState() {}

    private final void clearState() {}

    // Kind 2: sniffs JPEG images when bit 0 of the flags is set, otherwise passes through.
    public ImageExtractor(int i) {
        // Kind is fixed at 2, so every call goes through the default branches and reaches the
        // delegate through the interface, whichever delegate was chosen.
        this.kind = 2;
        if ((i & 1) != 0) {
            this.delegate = new HeaderSniffExtractor(65496, "image/jpeg", 2);
        } else {
            this.delegate = new PassthroughExtractor();
        }
    }

    @Override
    public final int read(StreamInput input, ReadPosition output) throws IOException {
        switch (kind) {
            case 0:
                return ((HeaderSniffExtractor) delegate).read(input, output);
            case 1:
                return ((HeaderSniffExtractor) delegate).read(input, output);
            default:
                return delegate.read(input, output);
        }
    }

    @Override
    public final boolean isReady(StreamInput input) {
        switch (kind) {
            case 0:
                return ((HeaderSniffExtractor) delegate).isReady(input);
            case 1:
                return ((HeaderSniffExtractor) delegate).isReady(input);
            default:
                return delegate.isReady(input);
        }
    }

    @Override
    public final void seek(long size, long flags) {
        switch (kind) {
            case 0:
                ((HeaderSniffExtractor) delegate).seek(size, flags);
                return;
            case 1:
                ((HeaderSniffExtractor) delegate).seek(size, flags);
                return;
            default:
                delegate.seek(size, flags);
                return;
        }
    }

    @Override
    public final void setListener(OutputSink input) {
        switch (kind) {
            case 0:
                ((HeaderSniffExtractor) delegate).setListener(input);
                return;
            case 1:
                ((HeaderSniffExtractor) delegate).setListener(input);
                return;
            default:
                delegate.setListener(input);
                return;
        }
    }

    @Override
    public final void release() {
        // For kinds 0 and 1 release returns without touching the delegate; only other kinds pass
        // it on.
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                delegate.release();
                return;
        }
    }
}
