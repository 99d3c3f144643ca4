/*
 * Sealed item hierarchy for airport search lists: headers, plus entries that are either an airport
 * transport item or a placeholder.
 */
package unnamed

import ru.obletro.domain.airport.AirportFullInfo

sealed interface AirportSearchItem {
    sealed interface AirportSearchHeader : AirportSearchItem

    sealed interface AirportSearchEntry : AirportSearchItem {
        class AirportTransportItem(val item: AirportFullInfo.AirportTransport) : AirportSearchEntry
        class AirportSearchPlaceholder : AirportSearchEntry
    }
}
