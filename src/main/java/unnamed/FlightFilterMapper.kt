package unnamed

import com.norraren.android.R

class FlightFilterMapper(
	val resources: LocalizedResources,
) {

	/**
	 * Offers only the all-time and all-sources options, matched against a fresh ScreenStateHolder.
	 */
	fun createDefaultFilters(): FilterResult = buildFilterState(
		currentFilter = ScreenStateHolder(),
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
		visitorContext = FilterSection(
			title = StringResource(id = R.string.my_flights_filter_by_year),
			options = yearFilter.map { filter ->
				FilterOption(
					title = StringSource(
						value = when (filter) {
							is FlightYearFilter -> filter.year.toString()
							is YearFilter.AllTime -> resources.getString2(id = R.string.common_all_time)
						},
					),
					state = if (currentFilter.visitorContext == filter) OptionState.Selected else OptionState.NotSelected,
					data = filter,
				)
			},
		),
		siteOrApp = sourceFilter.takeIf(List<TrackedSource>::isNotEmpty)?.let {
			// Reached only for a non-empty source list; an empty one leaves siteOrApp null rather
			// than an empty section.
			FilterSection(
				title = StringResource(id = R.string.my_flights_filter_by_source),
				options = it.map { filter ->
					FilterOption(
						title = when (filter) {
							is SiteOrAppFilter -> filter.source.toStringResource()
							is SourceFilter.All -> StringResource(id = R.string.common_all)
						},
						state = if (currentFilter.siteOrApp == filter) OptionState.Selected else OptionState.NotSelected,
						data = filter,
					)
				},
			)
		},
		action = ButtonState(title = StringResource(id = R.string.common_apply)),
	)

	/**
	 * An exhaustive when, so each new AddedByFrom value needs a label here; GmailLastMonth uses
	 * the generic email string.
	 */
	private fun AddedByFrom.toStringResource(): StringResource = when (this) {
		AddedByFrom.SearchFlightWeb -> StringResource(id = R.string.my_flights_tab_source_search)
		AddedByFrom.GoogleCalendar -> StringResource(id = R.string.my_flights_tab_source_calendar)
		AddedByFrom.GmailLastMonth -> StringResource(id = R.string.common_email)
		AddedByFrom.AirlineApp -> StringResource(id = R.string.my_flights_tab_source_apps)
	}

}
