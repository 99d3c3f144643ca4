/*
 * Starts a request from a factory and a callback, and returns a Cancelable handle.
 */
package unnamed;

import com.mapbox.common.Cancelable;

public interface CancelableRequester {
    Cancelable request(ResourceFactory factory, RequestCallback callback);
}
