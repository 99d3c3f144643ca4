/*
 * Ties one result callback's registration to lifecycle events from the observed source. On start
 * it registers the callback with its contract and delivers any result that arrived while nothing
 * was registered. On stop it unregisters, so later results are held. On destroy it hands the key
 * to registry.k.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements u8b {
    public final ha resultRegistry;
    public final String requestKey;
    public final t9 callback;
    public final w9 contract;

    public ActivityResultObserver(ha resultRegistry, String requestKey, t9 callback, w9 contract) {
        this.resultRegistry = resultRegistry;
        this.requestKey = requestKey;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void b(c9b source, j8b event) {
        j8b startEvent = j8b.ON_START;
        ha registry = this.resultRegistry;
        String key = this.requestKey;
        if (startEvent == event) {
            Map callbacks = registry.c;
            Bundle pendingResults = registry.e;
            LinkedHashMap parsedResults = registry.d;
            w9 contract = this.contract;
            t9 callback = this.callback;
            callbacks.put(key, new da(contract, callback));
            // An already-parsed result is removed before the callback runs, so it is delivered at
            // most once.
            if (parsedResults.containsKey(key)) {
                Object parsedResult = parsedResults.get(key);
                parsedResults.remove(key);
                callback.onActivityResult(parsedResult);
            }
            // A raw pending result must first be parsed from its two parts, a and b, by the
            // contract, and is then delivered.
            s9 result = (s9) qh4.a0(key, pendingResults);
            if (result != null) {
                pendingResults.remove(key);
                callback.onActivityResult(contract.parseResult(result.a, result.b));
                return;
            }
        } else {
            if (j8b.ON_STOP == event) {
                registry.c.remove(key);
                return;
            }
            if (j8b.ON_DESTROY == event) {
                registry.k(key);
            }
        }
    }
}
