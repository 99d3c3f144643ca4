package unnamed

import com.norraren.android.R
import ru.obletro.domain.flights.FlightSourceType
import ru.obletro.domain.flights.MyFlightsFilter.ByYear as EqualityMarker
import ru.obletro.domain.flights.MyFlightsFilter.ByYear as YearFilter
import ru.obletro.domain.flights.MyFlightsFilter.ByYear.Year as FlightYearFilter
import ru.obletro.domain.flights.MyFlightsFilter.BySource as SourceFilter
import ru.obletro.domain.flights.MyFlightsFilter.BySource as TrackedSource
import ru.obletro.domain.flights.MyFlightsFilter.BySource.Source as SiteOrAppFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter as ScreenStateHolder
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource
import ru.obletro.uikit.TextSource.StringSource
import unnamed.MyFlightsFilter as FilterResult
import unnamed.MyFlightsFilter.ButtonState
import unnamed.MyFlightsFilter.FilterGroup as FilterSection
import unnamed.MyFlightsFilter.FilterGroup.FilterOption
import unnamed.MyFlightsFilter.FilterGroup.FilterOptionState as OptionState

class FlightFilterMapper(
	val resources: LocalizedResources,
) {

	/**
	 * Offers only the all-time and all-sources options, matched against a fresh ScreenStateHolder.
	 */
	fun createDefaultFilters(): FilterResult = buildFilterState(
		currentFilter = ScreenStateHolder.default(),
		yearFilter = listOf(YearFilter.AllTime()),
		sourceFilter = listOf(SourceFilter.All()),
	)

	/**
	 * An option is Selected only when it equals the matching field of currentFilter; every other
	 * option is NotSelected.
	 */
	fun buildFilterState(
		currentFilter: ScreenStateHolder,
		yearFilter: List<EqualityMarker>,
		sourceFilter: List<TrackedSource>,
	): FilterResult = FilterResult(
		status = FilterSection(
			title = StringResource(R.string.my_flights_filter_by_year),
			options = yearFilter.map { filter ->
				FilterOption(
					title = StringSource(
						text = when (filter) {
							is FlightYearFilter -> filter.year.toString()
							is YearFilter.AllTime -> resources.getString2(R.string.common_all_time)
						},
					),
					state = if (currentFilter.year == filter) OptionState.Selected else OptionState.NotSelected,
					data = filter,
				)
			},
		),
		airport = sourceFilter.takeIf(List<TrackedSource>::isNotEmpty)?.let {
			// Reached only for a non-empty source list; an empty one leaves airport null rather
			// than an empty section.
			FilterSection(
				title = StringResource(R.string.my_flights_filter_by_source),
				options = it.map { filter ->
					FilterOption(
						title = when (filter) {
							is SiteOrAppFilter -> filter.source.toStringResource()
							is SourceFilter.All -> StringResource(R.string.common_all)
						},
						state = if (currentFilter.source == filter) OptionState.Selected else OptionState.NotSelected,
						data = filter,
					)
				},
			)
		},
		applyButtonAction = ButtonState(title = StringResource(R.string.common_apply)),
	)

	/**
	 * No file gives this version's source types a label (the first commit's labels are for another
	 * version's sources: search, calendar, e-mail, apps), so a source option shows its type's id.
	 */
	private fun FlightSourceType.toStringResource(): StringSource = StringSource(id)

}
