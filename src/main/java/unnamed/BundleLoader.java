/*
 * Callable that loads a result from a bundle store using the given bundle and request payload,
 * readying the store first. Both modes run the same steps.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BundleLoader implements Callable {
    public final int mode;
    public final RequestPayload payload;
    public final Bundle bundle;
    public final BundleService service;

    public BundleLoader(BundleService service, RequestPayload payload, Bundle bundle, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.bundle = bundle;
        this.service = service;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // ensureReady must run before loadWith, and the store is read from the service
                // again afterwards.
                service.store.ensureReady();
                BundleStore store = this.service.store;
                RequestPayload requestPayload = this.payload;
                return store.loadWith(this.bundle, requestPayload);
            }
            default: {
                this.service.store.ensureReady();
                BundleStore store = this.service.store;
                RequestPayload requestPayload = this.payload;
                return store.loadWith(this.bundle, requestPayload);
            }
        }
    }
}
