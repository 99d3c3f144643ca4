/*
 * Callable whose behaviour is chosen by mode. Mode 0 wraps a JsReplyProxyBoundaryInterface in a
 * JsReplyProxyWrapper and returns it. Any other mode treats the argument as a PendingWrite. It
 * streams the sink's body into the reader's queue through a QueueOutputStream, marks the reader
 * closed, then blocks until a read request is queued. That request is answered with END_OF_BODY.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ProxyCallTask implements Callable {
    public final int mode;
    public final Object argument;

    @Override
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) this.argument;
                return new JsReplyProxyWrapper(jsReplyProxyBoundaryInterface);
            default:
                // Write the whole body into the reader's queue, then wait for the pending read and signal end of body
                PendingWrite pendingWrite = (PendingWrite) this.argument;
                QueuedSourceReader queuedSourceReader = pendingWrite.reader;
                QueueOutputStream queueOutputStream = new QueueOutputStream(queuedSourceReader);
                pendingWrite.sink.writeTo(queueOutputStream);
                queueOutputStream.flush();
                // getAndSet marks the reader closed atomically. If it was already closed, the task
                // throws here, after the body has already been written.
                if (queuedSourceReader.closed.getAndSet(true)) {
                    throw new IllegalStateException("Already closed");
                }
                try {
                    // take blocks until a Pair is queued. Only its second member is used, as the
                    // CompletionHandler.
                    Pair pair = (Pair) queuedSourceReader.queue.take();
                    ((CompletionHandler) pair.second).complete(ReadSignal.END_OF_BODY);
                    return null;
                } catch (InterruptedException unused) {
                    // Restores the interrupt flag so callers can still see it, then reports the
                    // failure as the IOException that call declares.
                    Thread.currentThread().interrupt();
                    throw new IOException("Interrupted while waiting for a read to finish!");
                }
        }
    }

    public ProxyCallTask(Object obj, int i) {
        this.mode = i;
        this.argument = obj;
    }
}
