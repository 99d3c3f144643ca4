/*
 * Builds the share text for a trip: the trip name goes on the first line, then each flight gets a
 * title and a body separated by a blank line, with a "---" entry between flights. Flights that
 * cannot be converted to calendar flights are left out.
 */
package ru.obletro.byair.features.flight_trip.share.store.commands

import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase
import unnamed.getOrDefault

class ShareFlightTripShareTextBuilder(
    private val params: ShareFlightTripDestination.Params,
    private val buildFlightShareTextUseCase: BuildFlightShareTextUseCase
) {

    suspend operator fun invoke(): String {
        val records = params.tripInfo
        val flightTexts = mutableListOf<String>()
        records.flights.forEachIndexed { index, record ->
            val flightInfo = AddFlightToUserCalendarUseCase.Flight.fromUserFlight(record) ?: return@forEachIndexed
            // Failed text results become empty strings, so a block may be just the blank line
            // between them.
            val title = buildFlightShareTextUseCase(BuildFlightShareTextUseCase.Params(flightInfo, BuildFlightShareTextUseCase.Type.Title)).getOrDefault("")
            val text = buildFlightShareTextUseCase(BuildFlightShareTextUseCase.Params(flightInfo, BuildFlightShareTextUseCase.Type.Text)).getOrDefault("")
            flightTexts.add("$title\n\n$text")
            // Separator between flights, skipped after the last entry
            if (index < records.flights.lastIndex) flightTexts.add("---")
        }

        // Example: trip "T" with flights A and B gives "T\nA title\n\nA text\n\n---\n\nB
        // title\n\nB text".
        return records.name + "\n" + flightTexts.joinToString(separator = "\n\n")
    }
}
