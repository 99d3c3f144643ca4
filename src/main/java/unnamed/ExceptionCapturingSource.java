/*
 * Reads through the inherited field a. When a read throws, the exception is stored in lastError
 * and then rethrown, so the failure stays visible after the caller's handler runs.
 */
package unnamed;

public final class ExceptionCapturingSource extends td8 {
    public Exception lastError;
    public final int variant;

    public ExceptionCapturingSource(t9h delegate, int variant) {
        super(delegate);
        this.variant = variant;
    }

    @Override
    public final long k0(qg2 sink, long byteCount) {
        // Both variant values run the same read-and-record code.
        switch (this.variant) {
            case 0:
                try {
                    return a.k0(sink, byteCount);
                } catch (Exception e) {
                    this.lastError = e;
                    throw e;
                }
            default:
                try {
                    return a.k0(sink, byteCount);
                } catch (Exception e) {
                    this.lastError = e;
                    throw e;
                }
        }
    }
}
