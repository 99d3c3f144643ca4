/*
 * Renders one row of the manual flight form's lazy list: it takes the FlightItem at the given
 * index and calls the row composable for that item's type. All 16 types are matched. The 13
 * editable rows, SaveButton among them, share the single onChange callback, while Title,
 * SectionHeader and Divider get only their item.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.FlightItem

/**
 * Holds the list and the callback as passed in; the scope argument of invoke is never used.
 */
class AddManualFlightContentAddManualFlightContentLambdaInlinedItemsDefaultClosure1x2x0x4(
    private val items: List<FlightItem>,
    private val onChange: (String) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    // Picks the row composable that matches the item's type.
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the lazy list must never ask
        // for more rows than items holds.
        when (val item = items[index]) {
            is FlightItem.Title -> TitleItem(item)
            is FlightItem.Airline -> AirlineItem(item, onChange)
            is FlightItem.FlightNumber -> FlightNumberItem(item, onChange)
            is FlightItem.SectionHeader -> SectionHeaderItem(item)
            is FlightItem.DepartureAirport -> DepartureAirportItem(item, onChange)
            is FlightItem.ArrivalAirport -> ArrivalAirportItem(item, onChange)
            is FlightItem.DepartureDate -> DepartureDateItem(item, onChange)
            is FlightItem.DepartureTime -> DepartureTimeItem(item, onChange)
            is FlightItem.Divider -> DividerItem(item)
            is FlightItem.ArrivalDate -> ArrivalDateItem(item, onChange)
            is FlightItem.ArrivalTime -> ArrivalTimeItem(item, onChange)
            is FlightItem.Aircraft -> AircraftItem(item, onChange)
            is FlightItem.Seat -> SeatItem(item, onChange)
            is FlightItem.TravelClass -> TravelClassItem(item, onChange)
            is FlightItem.Notes -> NotesItem(item, onChange)
            is FlightItem.SaveButton -> SaveButtonItem(item, onChange)
        }
    }
}
