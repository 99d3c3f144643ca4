/*
 * Renders one row of the manual flight list for a given index. It reads `items[index]`, matches
 * its `FlightItem` subtype and calls the matching content composable, passing the `Composer` on
 * explicitly. Section headers and the top disclaimer only get the item. Every other row also gets
 * `onAction`, so user input flows back through that one callback.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import unnamed.FlightItem

/**
 * Implements the composable lambda shape `(LazyItemScope, Int, Composer, Int) -> Unit` as a class.
 * One instance holding `items` and `onAction` can be invoked for every row index.
 */
internal class AddManualFlightItemContent(
    private val items: List<FlightItem>,
    private val onAction: (AddManualFlightAction) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * `itemScope` and `itemComposerFlags` are not used. Only the received `composer` is forwarded
     * to the chosen content function.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, itemComposerFlags: Int) {
        // `index` must lie within `items`, or `List.get` throws `IndexOutOfBoundsException`. For
        // example, with `items = [TopDisclaimerItem, AirlineItem]` and `index = 1`, this calls
        // `AirlineContent(item, onAction, composer)`.
        when (val item = items[index]) {
            is FlightItem.TopDisclaimerItem -> TopDisclaimerContent(item, composer)
            is FlightItem.AirlineItem -> AirlineContent(item, onAction, composer)
            is FlightItem.StatusItem -> StatusContent(item, onAction, composer)
            is FlightItem.DepartureSectionHeaderItem -> DepartureSectionHeaderContent(item, composer)
            is FlightItem.DepartureAirportItem -> DepartureAirportContent(item, onAction, composer)
            is FlightItem.DepartureScheduledTimeItem -> DepartureScheduledTimeContent(item, onAction, composer)
            is FlightItem.DepartureActualTimeItem -> DepartureActualTimeContent(item, onAction, composer)
            is FlightItem.DepartureTerminalGateItem -> DepartureTerminalGateContent(item, onAction, composer)
            is FlightItem.ArrivalSectionHeaderItem -> ArrivalSectionHeaderContent(item, composer)
            is FlightItem.ArrivalAirportItem -> ArrivalAirportContent(item, onAction, composer)
            is FlightItem.ArrivalScheduledTimeItem -> ArrivalScheduledTimeContent(item, onAction, composer)
            is FlightItem.ArrivalActualTimeItem -> ArrivalActualTimeContent(item, onAction, composer)
            is FlightItem.ArrivalTerminalGateItem -> ArrivalTerminalGateContent(item, onAction, composer)
            is FlightItem.DivertedAirportItem -> DivertedAirportContent(item, onAction, composer)
            is FlightItem.BookingItem -> BookingContent(item, onAction, composer)
            is FlightItem.AircraftItem -> AircraftContent(item, onAction, composer)
        }
    }
}
