/*
 * A closed set of navigation targets: singletons for screens that need no data, and classes
 * carrying the ids, IATA codes, token, URI, URL or text a target needs.
 */
package unnamed

sealed interface Destination {
    object HomeDestination : Destination

    class TokenDestination(val token: String) : Destination

    class UriDestination(val uri: String) : Destination

    object AutoScanEmailUpsellDestination : Destination

    class AirportDestination(val airportId: Long, val iata: String) : Destination

    class AirportTipsDestination(val airportId: Long, val iata: String) : Destination

    /**
     * Unlike the argument-free objects, this is a class without equals, so two instances compare
     * by identity and never equal each other.
     */
    class EmptyDestination : Destination

    object FlightCompensationsDestination : Destination

    object SearchFlightsDestination : Destination

    class UrlDestination(val url: String) : Destination

    class TextDestination(val text: String?) : Destination

    /**
     * Either id may be null, as OpenFlight's may be.
     */
    class FlightDestination(val flightId: Long?, val codeshareId: Long?) : Destination
}
