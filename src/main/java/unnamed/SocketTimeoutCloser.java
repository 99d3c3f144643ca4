/*
 * Timeout watchdog bound to one socket. On timeout it closes the socket, and it supplies
 * SocketTimeoutException("timeout") as the timeout exception.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser
        extends TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeoutCloser(final Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(final IOException ex) {
        final SocketTimeoutException ex2 = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception without a cause.
        if (ex != null) {
            ex2.initCause(ex);
        }
        return ex2;
    }

    @Override
    public final void timedOut() {
        final Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception ex) {
            PlatformLog.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, ex);
        } catch (AssertionError assertionError) {
            // AssertionErrors are rethrown unless PlatformLog.isIgnorable accepts them; accepted
            // ones are logged like other close failures.
            if (!PlatformLog.isIgnorable(assertionError)) {
                throw assertionError;
            }
            PlatformLog.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, assertionError);
        }
    }
}
