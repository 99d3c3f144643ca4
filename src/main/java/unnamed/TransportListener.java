/*
 * Forwards engine transport events to a socket client. The kind chosen at construction selects one
 * of four roles: re-emitting the transport, decoding incoming data, reporting errors or handling
 * close.
 */
package unnamed;

import io.socket.parser.DecodingException;

import java.util.logging.Level;

public final class TransportListener implements EventCallback {
    /**
     * 0 re-emits the transport, 1 feeds data to the decoder, 2 reports errors, and any other value
     * handles close.
     */
    public final int kind;
    public final SocketClient socket;

    public TransportListener(SocketClient socketClient, int i) {
        this.kind = i;
        this.socket = socketClient;
    }

    @Override // unnamed.EventCallback
    public final void call(Object... objArr) {
        switch (this.kind) {
            case 0:
                this.socket.emit("transport", objArr);
                return;
            case 1:
                ResourceFactory resourceFactory = this.socket.decoder;
                Object obj = objArr[0];
                try {
                    // Only String and byte[] payloads are decoded; payloads of other types are
                    // dropped.
                    if (obj instanceof String) {
                        resourceFactory.addString((String) obj);
                    } else if (obj instanceof byte[]) {
                        resourceFactory.addBytes((byte[]) obj);
                    }
                } catch (DecodingException e) {
                    // A decoding failure is logged at FINE and the packet is dropped, with no
                    // error event emitted.
                    SocketClient.logger.fine("error while decoding the packet: " + e.getMessage());
                }
                return;
            case 2:
                // objArr[0] must be an Exception, or the cast throws.
                Exception exception = (Exception) objArr[0];
                Object[] objArr3 = {exception};
                SocketClient.logger.log(Level.FINE, "error", exception);
                this.socket.emit("error", objArr3);
                return;
            default:
                Object[] objArr4 = {(String) objArr[0]};
                SocketClient.logger.fine("onclose");
                SocketClient socketClient = this.socket;
                // Cleanup, the reset of backoff attempts to 0 and the readyState change all happen
                // before close is emitted. Reconnect follows only when reconnection is on and
                // skipReconnect is false.
                socketClient.cleanup();
                socketClient.backoff.attempts = 0;
                socketClient.readyState = 1;
                socketClient.emit("close", objArr4);
                if (socketClient.reconnection && !socketClient.skipReconnect) {
                    socketClient.reconnect();
                    return;
                }
                return;
        }
    }
}
