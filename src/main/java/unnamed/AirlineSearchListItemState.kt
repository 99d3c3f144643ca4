/*
 * Turns one airline search suggestion into the state of a list row. The searched query is
 * highlighted in the airline's name and display code, and the code, square image, id and active
 * flag are copied unchanged.
 */
package unnamed

import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.domain.flights.FlightSearchSuggestionAirlineInfo

data class AirlineSearchListItemState(
    val name: TextWithHighlight,
    val description: TextWithHighlight,
    val code: String,
    val airlineImage: AirlineImageState,
    val id: Long,
    val isActive: Boolean,
) {
    companion object {
        /** A found airline with the query's match in its name and its code. */
        fun create(searchedAirline: FlightSearchSuggestionAirlineInfo, searchedQuery: String) = AirlineSearchListItemState(
            name = TextWithHighlight.create(searchedAirline.name, searchedQuery),
            description = TextWithHighlight.create(searchedAirline.displayCode, searchedQuery),
            code = searchedAirline.code,
            airlineImage = AirlineImageState(square = searchedAirline.airlineSquareImage),
            id = searchedAirline.id,
            isActive = searchedAirline.isActive,
        )
    }
}
