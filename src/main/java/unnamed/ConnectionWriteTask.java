/*
 * Runs a deferred action on a connection. When invoked, it passes its two stored ints and true to
 * connection.x.m. An IOException from that call is not rethrown; instead the connection receives a
 * protocol error code together with the exception.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionWriteTask implements Function0 {
    public final ls9 connection;
    public final int firstValue;
    public final int secondValue;

    public ConnectionWriteTask(ls9 connection, int firstValue, int secondValue) {
        this.connection = connection;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        ls9 connection = this.connection;
        int first = this.firstValue;
        int second = this.secondValue;
        try {
            connection.x.m(first, second, true);
        } catch (IOException e) {
            h46 errorCode = h46.PROTOCOL_ERROR;
            // The same protocol error code is passed as both of the first two arguments.
            connection.b(errorCode, errorCode, e);
        }
        // Unit is returned to satisfy Function0; the outcome of the write is not reported to the
        // caller.
        return Unit.INSTANCE;
    }
}
