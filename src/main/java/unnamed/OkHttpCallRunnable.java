/*
 * A Runnable that executes a CallState on the current thread and passes either the response or a
 * failure to its callback. On every path it reports itself to the client's dispatcher when done.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs an enqueued call on a worker thread and reports the result to its callback.
 */
public final class OkHttpCallRunnable implements Runnable {
    public final CallState call;
    public final Callback4 responseCallback;
    public volatile AtomicInteger callsPerHost;

    public OkHttpCallRunnable(CallState call,
                              Callback4 responseCallback) {
        super();
        this.call = call;
        this.responseCallback = responseCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String name = "OkHttp " + call.request.url.asString();
        CallState call = this.call;
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        // Renames the thread so its name shows the request URL while the call runs; the outer
        // finally restores the old name even if run throws.
        currentThread.setName(name);
        try {
            call.timeout.enter();
            boolean success = false;
            try {
                HttpResponse response = call.getResponse();
                // Set after getResponse returns but before the callback runs. An IOException
                // thrown by onResponse is therefore only logged and never triggers a second
                // callback through onFailure.
                success = true;
                responseCallback.onResponse(call, response);
            } catch (IOException e) {
                if (success) {
                    HttpPlatform platform = HttpPlatform.INSTANCE;
                    platform.log("Callback failure for " + CallState.toLoggableString(call), 4, e);
                } else {
                    responseCallback.onFailure(call, e);
                }
            } catch (Throwable t) {
                // Any other throwable cancels the call. The callback hears about it only if no
                // response was obtained yet. The throwable is then rethrown, except an
                // InterruptedException, for which the interrupt flag is set again.
                call.cancel();
                if (!success) {
                    IOException canceledException = new IOException("canceled due to " + t);
                    canceledException.initCause(t);
                    responseCallback.onFailure(call, canceledException);
                }
                if (!(t instanceof InterruptedException)) {
                    throw t;
                }
                Thread.currentThread().interrupt();
            } finally {
                // Runs after success, failure and rethrow alike, so the dispatcher learns of every
                // finished call.
                call.client.dispatcher.finished(this);
            }
        } finally {
            currentThread.setName(oldName);
        }
    }
}
