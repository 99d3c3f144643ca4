package unnamed

import ru.obletro.domain.flights.BriefAirlineInfo

/**
 * Loaded keeps the query with its results, so results can be matched to the query that produced
 * them.
 */
sealed interface AirlineSearchState {

    class Loaded(
        val query: String,
        val airlines: List<BriefAirlineInfo>,
    ) : AirlineSearchState

}
