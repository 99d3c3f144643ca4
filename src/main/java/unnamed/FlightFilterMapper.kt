package unnamed

import com.norraren.android.R
import ru.obletro.domain.flights.FlightSourceType
import ru.obletro.domain.flights.MyFlightsFilter.ByYear
import ru.obletro.domain.flights.MyFlightsFilter.BySource
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.uikit.TextSource.ResourceIdSource
import ru.obletro.uikit.TextSource.StringSource
import unnamed.MyFlightsFilter.ButtonState
import unnamed.MyFlightsFilter.FilterGroup
import unnamed.MyFlightsFilter.FilterGroup.FilterOption
import unnamed.MyFlightsFilter.FilterGroup.FilterOptionState

class FlightFilterMapper(
	val resources: LocalizedResources,
) {

	/**
	 * Offers only the all-time and all-sources options, matched against a fresh SelectedMyFlightsFilter.
	 */
	fun createDefaultFilters(): MyFlightsFilter = buildFilterState(
		currentFilter = SelectedMyFlightsFilter.default(),
		yearFilter = listOf(ByYear.AllTime()),
		sourceFilter = listOf(BySource.All()),
	)

	/**
	 * An option is Selected only when it equals the matching field of currentFilter; every other
	 * option is NotSelected.
	 */
	fun buildFilterState(
		currentFilter: SelectedMyFlightsFilter,
		yearFilter: List<ByYear>,
		sourceFilter: List<BySource>,
	): MyFlightsFilter = MyFlightsFilter(
		yearGroup = FilterGroup(
			title = ResourceIdSource(R.string.my_flights_filter_by_year),
			options = yearFilter.map { filter ->
				FilterOption(
					title = StringSource(
						text = when (filter) {
							is ByYear.Year -> filter.year.toString()
							is ByYear.AllTime -> resources.getString2(R.string.common_all_time)
						},
					),
					state = if (currentFilter.year == filter) FilterOptionState.Selected else FilterOptionState.NotSelected,
					data = filter,
				)
			},
		),
		sourceGroup = sourceFilter.takeIf(List<BySource>::isNotEmpty)?.let {
			// Reached only for a non-empty source list; an empty one leaves sourceGroup null rather
			// than an empty section.
			FilterGroup(
				title = ResourceIdSource(R.string.my_flights_filter_by_source),
				options = it.map { filter ->
					FilterOption(
						title = when (filter) {
							is BySource.Source -> filter.source.toStringResource()
							is BySource.All -> ResourceIdSource(R.string.common_all)
						},
						state = if (currentFilter.source == filter) FilterOptionState.Selected else FilterOptionState.NotSelected,
						data = filter,
					)
				},
			)
		},
		applyButtonAction = ButtonState(title = ResourceIdSource(R.string.common_apply)),
	)

	/**
	 * No file gives this version's source types a label (the first commit's labels are for another
	 * version's sources: search, calendar, e-mail, apps), so a source option shows its type's id.
	 */
	private fun FlightSourceType.toStringResource(): StringSource = StringSource(id)

}
