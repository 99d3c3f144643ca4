/*
 * Contract for carrying one HTTP exchange over a connection. It covers writing request headers and
 * body, flushing and finishing the request, reading response headers, body length and trailers,
 * cancelling, and checking the connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface ExchangeCodec {

    ByteSource createRequestBody(HttpResponse response);

    void writeRequestHeaders(
            Request2 request) throws IOException;

    void finishRequest();

    void cancel();

    boolean isConnectionValid();

    long reportedContentLength(HttpResponse response);

    ByteSink createSink(
            Request2 request, long packedBits) throws ProtocolException;

    ResponseBuilder readResponseHeaders(
            boolean expectContinue) throws IOException;

    void flushRequest();

    ConnectionHandle connection();

    CancellableCall trailers();
}
