/*
 * Hands one message to a playback sender. deliver may run once, guarded by handled. It posts the
 * message to the sender's handler, or, when the sender was released or its looper thread has died,
 * logs a warning and calls markDone(false). markDone wakes every thread waiting on this object's
 * monitor, so waiters are released even when the message is dropped.
 */
package unnamed;

import android.os.Looper;

public final class MessageDelivery {
    public Object payload;
    public boolean handled;
    public int index;

    public MessageDelivery(MessageSender messageSender, EventSink eventSink, Timeline timeline, int i, Looper looper) {
        this.target = messageSender;
        this.sink = eventSink;
        this.looper = looper;
    }

    public final synchronized void markDone(boolean z) {
        notifyAll();
    }

    public final void deliver() {
        Preconditions.checkState(!this.handled);
        this.handled = true;
        MediaFormatSink sender = (MediaFormatSink) this.target;
        // A dead looper thread could never process the posted message, so it is treated the same
        // as a released sender.
        if (sender.released || !sender.playbackLooper.getThread().isAlive()) {
            TypeNames.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            markDone(false);
        } else {
            sender.handler.obtainMessage(14, this).sendToTarget();
        }
    }

    public final MessageSender target;
    public final EventSink sink;
    public final Looper looper;
}
