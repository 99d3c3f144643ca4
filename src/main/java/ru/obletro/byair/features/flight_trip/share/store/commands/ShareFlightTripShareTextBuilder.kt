package ru.obletro.byair.features.flight_trip.share.store.commands

import unnamed.AiPrompt
import unnamed.AiService
import unnamed.CalendarFlightInfo
import unnamed.PromptType
import unnamed.ShareSource
import unnamed.orDefault

class ShareFlightTripShareTextBuilder(
    private val params: ShareSource,
    private val buildFlightShareTextUseCase: AiService
) {

    /**
     * Returns the record name, a newline, then each flight's block joined by blank lines, with
     * "---" between flights.
     */
    suspend operator fun invoke(): String {
        val records = params.tripProvider.get()
        val flightTexts = mutableListOf<String>()
        records.entries.forEachIndexed { index, record ->
            val flightInfo = CalendarFlightInfo.from(record, null) ?: return@forEachIndexed
            // Missing AI results become empty strings, so a block may be just the blank line
            // between them.
            val title = buildFlightShareTextUseCase.execute(AiPrompt(10, flightInfo, PromptType.Title)).orDefault("")
            val text = buildFlightShareTextUseCase.execute(AiPrompt(10, flightInfo, PromptType.Text)).orDefault("")
            flightTexts.add("$title\n\n$text")
            // Separator between flights, skipped after the last entry
            if (index < records.entries.lastIndex) flightTexts.add("---")
        }

        return records.name + "\n" + flightTexts.joinToString(separator = "\n\n")
    }
}
