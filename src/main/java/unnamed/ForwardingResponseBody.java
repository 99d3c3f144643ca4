/*
 * A ResponseBody that forwards content type, length and close to a delegate. Its body bytes are
 * read through a ThrowingSource, given this object, over the delegate's source.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingResponseBody extends ResponseBody
{
    public final ResponseBody delegate;
    public final RealBufferedSource bufferedSource;
    /**
     * Not assigned within this class.
     */
    public IOException failure;
    
    public ForwardingResponseBody(final ResponseBody delegate) {
        this.delegate = delegate;
        // Built once here, so every source() call returns the same buffered source and position.
        this.bufferedSource = new RealBufferedSource(new ThrowingSource(this, delegate.source()));
    }
    
    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }
    
    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }
    
    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
    
    @Override
    public final void close() {
        this.delegate.close();
    }
}
