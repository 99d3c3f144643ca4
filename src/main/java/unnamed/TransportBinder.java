/*
 * Runnable that detaches a fixed set of listeners when run. It removes the open, error and close
 * listeners from the first socket in the array. It also removes the close and upgrading listeners
 * from the transport emitter. Each removal names the event together with the exact listener
 * instance supplied at construction.
 */
package unnamed;

public final class TransportBinder implements Runnable {
  public final ErrorListener errorListener;
  public final OpenListener openListener;
  public final WebSocketConnection[] sockets;
  public final SocketEmitter transport;
  public final ClosedEventForwarder upgradeCloseListener;
  public final UpgradeListener upgradeListener;
  public final ClosedEventForwarder closeListener;

  public TransportBinder(WebSocketConnection[] sockets, OpenListener open, ErrorListener error, ClosedEventForwarder close,
                         SocketEmitter transport,
                         ClosedEventForwarder upgradeClose, UpgradeListener upgrade) {
    this.sockets = sockets;
    this.openListener = open;
    this.errorListener = error;
    this.closeListener = close;
    this.transport = transport;
    this.upgradeCloseListener = upgradeClose;
    this.upgradeListener = upgrade;
  }

  @Override
  public final void run() {
    // sockets[0] is read at run time rather than at construction, so whatever socket sits in that
    // slot when run is called is the one affected, and the array must not be empty.
    sockets[0].unsubscribe("open", openListener);
    sockets[0].unsubscribe("error", errorListener);
    sockets[0].unsubscribe("close", closeListener);
    transport.unsubscribe("close", upgradeCloseListener);
    transport.unsubscribe("upgrading", upgradeListener);
  }
}
