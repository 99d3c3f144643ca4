/*
 * Bundles an ordered list of route inputs as one piece of route content.
 */
package unnamed

data class FlightRoute(val routeInputs: List<RouteInput>) : RouteContent
