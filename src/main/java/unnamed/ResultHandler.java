/*
 * Callback contract for a request's outcome: onFailure gets the exception, and onSuccess gets the
 * payload and a next request info; both get the request info, the route and a Koin scope.
 */
package unnamed;

import org.koin.core.scope.Scope;

public interface ResultHandler {
    void onFailure(RequestInfo requestInfo,
                   Exception reason,
                   Route route,
                   Scope scopeInfo);

    void onSuccess(RequestInfo requestInfo,
                   Object payload,
                   Route route,
                   Scope scopeInfo,
                   RequestInfo nextRequestInfo);
}
