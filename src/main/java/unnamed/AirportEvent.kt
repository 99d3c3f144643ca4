/*
 * Events for the airport filter: selecting an airport, a location type or an aircraft by id, and
 * resetting or clearing those selections.
 */
package unnamed

sealed interface AirportEvent {
    class Reset : AirportEvent
    class AirportSelected(val airport: ListItem3.AirportItem) : AirportEvent
    class TypeSelected(val type: LocationFilter) : AirportEvent
    class AircraftSelected(val aircraftId: Long) : AirportEvent
    class ClearAll : AirportEvent
    class ClearAircraft : AirportEvent
    class ClearAirport : AirportEvent
}
