/*
 * Deferred action on an Http2Connection that passes one stream id and error code to stream.x.v
 * when invoked. If that call throws IOException, stream.b is called with PROTOCOL_ERROR for both
 * code arguments and the exception, and Unit is returned either way.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WriteFrameAction implements Function0 {
    public final Http2Connection stream;
    public final int streamId;
    public final ErrorCode errorCode;

    public WriteFrameAction(Http2Connection stream, int streamId, ErrorCode errorCode) {
        this.stream = stream;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection stream = this.stream;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;

        try {
            stream.x.v(streamId, errorCode);
        } catch (IOException exc) {
            ErrorCode want = ErrorCode.PROTOCOL_ERROR;
            stream.b(want, want, exc);
        }

        return Unit.INSTANCE;
    }
}
