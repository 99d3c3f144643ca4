/*
 * Runnable that delivers one load error: run takes the event listener from the handler's source
 * and calls onLoadError with the Pair unpacked and the stored request, load, IOException and retry
 * flag.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class DeliverRunnable implements Runnable {
    public final LoadEvent request;
    public final EventForwarder handler;
    public final Pair result;
    public final MediaLoad listener;
    public final IOException error;
    public final boolean retry;

    public DeliverRunnable(EventForwarder handler, Pair result, LoadEvent request, MediaLoad listener, IOException error, boolean retry) {
        this.handler = handler;
        this.result = result;
        this.request = request;
        this.listener = listener;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public final void run() {
        SourceEventListener eventListener = (SourceEventListener) this.handler.source.eventListener;
        Pair result = this.result;
        // The Pair must hold an Integer and a PeriodId, or these casts throw ClassCastException.
        eventListener.onLoadError((Integer) result.first, (PeriodId) result.second,
                this.request, this.listener, this.error, this.retry);
    }
}
