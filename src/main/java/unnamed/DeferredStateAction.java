/*
 * A Runnable that, when run, moves a WebSocketConnection between states, with kind choosing open
 * or close.
 */
package unnamed;

public final class DeferredStateAction implements Runnable {
   public final int kind;
   public final WebSocketConnection owner;

   public DeferredStateAction(WebSocketConnection owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Kind 0 opens an idle or closed connection; any other kind closes an open or opening one.
      switch(this.kind) {
      case 0: {
         WebSocketConnection conn = this.owner;
         int state = conn.state;
         if (state == 3 || state == 0) {
            // State 1 is set before connect(), so a second open action run afterwards sees 1 and
            // does nothing.
            conn.state = 1;
            conn.connect();
         }
         return;
      }
      default: {
         WebSocketConnection conn = this.owner;
         int state = conn.state;
         if (state == 1 || state == 2) {
            // Resources are released and state 3 is set before "close" is emitted, so listeners
            // already see the closed state.
            conn.release();
            conn.state = 3;
            conn.emit("close");
         }
         return;
      }
      }
   }
}
