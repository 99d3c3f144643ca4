package unnamed

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_analytics.data.AnalyticsEvent

/** The my flights filters applied, with the selection they were applied with. */
class FilterAppliedEvent(selected: SelectedMyFlightsFilter) : AnalyticsEvent {

    override val key: String = "My_flights_filters_applied"

    override val params: Map<String, String> = mapOf("default" to selected.isDefault.toString())
}
