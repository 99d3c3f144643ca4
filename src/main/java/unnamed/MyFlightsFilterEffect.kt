package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

/**
 * What the my flights filter asks of its view model: the filters applied (ApplyFilter in the view
 * model's handling, FiltersChanged from the reducer; both close without the animation), or the
 * filter closed.
 */
interface MyFlightsFilterEffect {

    class ApplyFilter(val type: MyFlightsFilter, val selected: SelectedMyFlightsFilter) : MyFlightsFilterEffect

    class FiltersChanged(val selected: SelectedMyFlightsFilter) : MyFlightsFilterEffect

    class Close : MyFlightsFilterEffect
}
