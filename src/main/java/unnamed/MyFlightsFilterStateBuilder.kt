package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

/**
 * Builds the my flights filter's state from the selection and the loaded years and sources; the
 * sheet's groups are the first commit's FlightFilterMapper's.
 */
class MyFlightsFilterStateBuilder(private val filterMapper: FlightFilterMapper) {

    fun build(
        selected: SelectedMyFlightsFilter,
        years: List<MyFlightsFilter.ByYear>,
        sources: List<MyFlightsFilter.BySource>,
    ): MyFlightsFilterViewState =
        MyFlightsFilterViewState(selected, years, sources, filterMapper.buildFilterState(selected, years, sources))
}
