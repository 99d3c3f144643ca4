package ru.obletro.byair.features.flight_trip.share.store.commands

import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination.Params as ShareSource
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase.Flight as CalendarFlightInfo
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase as AiService
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase.Params as AiPrompt
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase.Type as PromptType
import unnamed.getOrDefault

class ShareFlightTripShareTextBuilder(
    private val params: ShareSource,
    private val buildFlightShareTextUseCase: AiService
) {

    /**
     * Returns the record name, a newline, then each flight's block joined by blank lines, with
     * "---" between flights.
     */
    suspend operator fun invoke(): String {
        val records = params.tripInfo
        val flightTexts = mutableListOf<String>()
        records.flights.forEachIndexed { index, record ->
            val flightInfo = CalendarFlightInfo.fromUserFlight(record) ?: return@forEachIndexed
            // Missing AI results become empty strings, so a block may be just the blank line
            // between them.
            val title = buildFlightShareTextUseCase(AiPrompt(flightInfo, PromptType.Title)).getOrDefault("")
            val text = buildFlightShareTextUseCase(AiPrompt(flightInfo, PromptType.Text)).getOrDefault("")
            flightTexts.add("$title\n\n$text")
            // Separator between flights, skipped after the last entry
            if (index < records.flights.lastIndex) flightTexts.add("---")
        }

        return records.name + "\n" + flightTexts.joinToString(separator = "\n\n")
    }
}
