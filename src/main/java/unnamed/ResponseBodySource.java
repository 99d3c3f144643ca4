/*
 * Reads a response body from the connection's buffered source and finishes the response. The
 * constructor wraps the connection's timeout. read forwards bytes; on an IOException it cancels
 * the call and runs onComplete before rethrowing. onComplete moves ResponseState from 5 to 6 and
 * detaches the timeout. When cookies were given and a logger other than CONVERSION_LISTENER is
 * present, it also parses Set-Cookie values for url.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Pattern;

public abstract class ResponseBodySource implements ByteSource {

    public final ResponseState state;
    public final CookieHost url;
    public boolean closed;

    public final TimeoutWrapper timeout;

    public ResponseBodySource(ResponseState state, CookieHost url) {
        this.state = state;
        this.url = url;
        // The wrapper lets onComplete later swap the delegate to Timeout.NONE without touching the
        // underlying source.
        timeout = new TimeoutWrapper(((BufferedByteSource) state.connection.source).source.timeout());
    }

    public final void onComplete(CookieList headers) {
        ResponseState state = this.state;
        int i = state.state;
        // State 6 means the response is already complete, so a repeat call returns quietly; any
        // state other than 5 or 6 is an error.
        if (i != 6) {
            if (i == 5) {
                TimeoutWrapper timeoutWrapper = this.timeout;
                Timeout delegate = timeoutWrapper.delegate;
                // The old delegate is detached before its deadline and timeout are cleared, so
                // this wrapper reports Timeout.NONE from then on.
                timeoutWrapper.delegate = Timeout.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                state.state = 6;
                // Empty headers, a missing repository or a missing logger ends the method here,
                // after the state change has taken effect.
                if (headers.size() <= 0) {
                    return;
                }
                RepositoryE repository = state.repository;
                if (repository == null) {
                    return;
                }
                Logger2 logger = repository.logger;
                if (logger == null) {
                    return;
                }
                if (logger != Logger2.CONVERSION_LISTENER) {
                    Pattern pattern = UrlPatterns.PATTERN;
                    BaseEvent.parseSetCookies(this.url, headers).isEmpty();
                }
            } else {
                throw new IllegalStateException("state: " + this.state.state);
            }
        }
    }

    @Override
    public long read(BufferSink sink, long byteCount) {
        try {
            ResponseState state = this.state;
            try {
                // lets the IOException catch compile, as the delegate throws it undeclared
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedByteSource) state.connection.source).read(sink, byteCount);
            } catch (IOException e) {
                // The call is cancelled first and then completed with no cookies, so the state
                // reaches 6 before the error reaches the caller.
                state.call.cancel();
                onComplete(ResponseState.EMPTY_COOKIES);
                throw e;
            }
        } catch (Throwable th) {
            // rethrow passes the original throwable on unchanged, without needing a throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
