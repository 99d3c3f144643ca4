/*
 * Deferred task that sends a stream reset with the captured stream id and error code through the
 * connection's writer, returning Unit in every case.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamResetTask implements Function0 {
    public final StreamConnection connection;
    public final ErrorCode errorCode;
    public final int streamId;

    public StreamResetTask(StreamConnection streamConnection, int i, ErrorCode code) {
        this.connection = streamConnection;
        this.streamId = i;
        this.errorCode = code;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StreamConnection connection = this.connection;
        int i = this.streamId;
        ErrorCode errorCode = this.errorCode;
        try {
            connection.writer.resetStream(i, errorCode);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            connection.close(protocolError, protocolError, e);
        }
        return Unit.INSTANCE;
    }
}
