/*
 * A sink that forwards write, flush, timeout and close to a wrapped delegate sink. Subclasses
 * override the non-final write, flush or close to intercept traffic, while timeout and toString
 * cannot be changed.
 */
package unnamed;

public abstract class ForwardingSink implements ByteSink {

    public final ByteSink delegate;

    public ForwardingSink(ByteSink delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes source and byteCount through unchanged; no bytes are buffered here.
     */
    @Override
    public void write(BufferSink source, long byteCount) {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    /**
     * Produces the subclass's simple name with the delegate in parentheses, for example
     * "CountingSink(inner)".
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
