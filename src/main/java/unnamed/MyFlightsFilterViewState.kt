package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter

/**
 * The my flights filter's state: the selection and the years and sources it offers (as the view
 * model and the reducer build it from those three), and the sheet they give.
 */
class MyFlightsFilterViewState(
    val selected: SelectedMyFlightsFilter,
    val years: List<MyFlightsFilter.ByYear>,
    val sources: List<MyFlightsFilter.BySource>,
    val filter: unnamed.MyFlightsFilter,
) : ViewState
