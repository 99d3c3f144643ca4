package unnamed

import ru.obletro.domain.flights.BriefAirlineInfo

/**
 * One row of the airline filter's list in its view state.
 */
interface ArlineItem {

    /**
     * The corner type tells where the row sits in its group, so consecutive rows read as one card.
     */
    class Airline(val airline: BriefAirlineInfo, val cornerType: CornerType) : ArlineItem {
        enum class CornerType { FIRST, MIDDLE, LAST, SINGLE }
    }

    class Search(val searchText: InputFieldState) : ArlineItem
}
