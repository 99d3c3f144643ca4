package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

/**
 * What the my flights filter's reducer asks of its view model: a filter picked (with the selection
 * as it was), the filters applied, or the filter closed.
 */
interface MyFlightsFilterEffect {

    class ApplyFilter(val type: MyFlightsFilter, val selected: SelectedMyFlightsFilter) : MyFlightsFilterEffect

    class FiltersChanged(val selected: SelectedMyFlightsFilter) : MyFlightsFilterEffect

    class Close : MyFlightsFilterEffect
}
