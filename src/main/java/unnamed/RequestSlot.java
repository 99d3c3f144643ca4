package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a request executor with an atomic holder for a pending value, which starts as null.
 */
public final class RequestSlot {
    public final RequestExecutor client;
    public final AtomicReference pending;

    public RequestSlot(RequestExecutor client) {
        this.client = client;
        this.pending = new AtomicReference<>(null);
    }
}
