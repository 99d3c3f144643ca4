/*
 * Defines a closed set of location request messages. Three are stateless singletons. One is a
 * filter request carrying an optional location, a filter and a request type. The last is a timeout
 * request with an enabled flag.
 */
package unnamed

import android.location.Location

internal sealed interface LocationRequest {

    object ResetRequest : LocationRequest
    object NoneRequest : LocationRequest
    object CancelRequest : LocationRequest

    internal class LocationFilterRequest(
        val location: Location?,
        val filter: LocationFilter,
        val requestType: LocationRequestType,
    ) : LocationRequest

    internal class TimeoutRequest(
        val timeoutMillis: Long,
        val enabled: Boolean,
    ) : LocationRequest
}
