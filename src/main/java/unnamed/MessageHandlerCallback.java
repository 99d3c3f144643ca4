/*
 * One Handler.Callback that serves two kinds of target, chosen by id. id 0 routes bitmap messages
 * to a BitmapDispatcher; any other id handles cancellation messages for a PuckRenderer. Returning
 * false lets the Handler fall back to its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {
   public final int id;
   public final Object target;

   public MessageHandlerCallback(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (id) {
         case 0: {
            BitmapDispatcher dispatcher = (BitmapDispatcher) target;
            int what = message.what;
            boolean handled = true;
            if (what == 1) {
               dispatcher.dispatch((BitmapTarget) message.obj);
            } else {
               // A message with what 2 is passed to the listener but still reports false, so the
               // Handler also processes it.
               if (what == 2) {
                  BitmapTarget obj = (BitmapTarget) message.obj;
                  dispatcher.listener.accept(obj);
               }
               handled = false;
            }
            return handled;
         }
         default: {
            boolean handled;
            if (message.what != 0) {
               handled = false;
            } else {
               PuckRenderer renderer = (PuckRenderer) target;
               WeakCallbackHolder holder = (WeakCallbackHolder) message.obj;
               // The renderer's lock guards current and pending, and cancelLocked runs while that
               // lock is held.
               synchronized (renderer.lock) {
                  // The holder may be stale by the time the message arrives. Only a holder that is
                  // still current or pending is cancelled, and the message counts as handled
                  // either way.
                  if (renderer.current == holder || renderer.pending == holder) {
                     renderer.cancelLocked(holder, 2);
                  }
                  handled = true;
               }
            }
            return handled;
         }
      }
   }
}
