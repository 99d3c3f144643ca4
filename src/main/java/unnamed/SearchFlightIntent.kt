/*
 * Models search intents as a sealed hierarchy in which a SearchQuery carries the query text and a
 * SearchMode, and a companion function converts a route mode.
 */
package unnamed

import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

internal sealed interface SearchFlightIntent {
	sealed interface SearchAction : SearchFlightIntent {
		class SearchQuery(val query: String, val mode: SearchMode) : SearchAction {

			sealed interface SearchMode {
				class OneWayMode : SearchMode
				class DateRangeMode(val startDate: Long?, val endDate: Long?) : SearchMode
				class NearbyMode : SearchMode
				class FlexibleMode : SearchMode

				companion object {
					/**
					 * The mapping pairs differently named modes: MultiCityMode becomes
					 * FlexibleMode, OneWayMode becomes NearbyMode and DefaultMode becomes
					 * OneWayMode. Only DateRangeMode carries data across, namely its nullable
					 * start and end dates.
					 */
					fun toSearchMode(mode: SearchFlightPartRoute.SearchMode): SearchMode {
						return when (mode) {
							is SearchFlightPartRoute.SearchMode.MultiCityMode -> FlexibleMode()
							is SearchFlightPartRoute.SearchMode.OneWayMode -> NearbyMode()
							is SearchFlightPartRoute.SearchMode.DefaultMode -> OneWayMode()
							is SearchFlightPartRoute.SearchMode.DateRangeMode -> DateRangeMode(mode.startDate, mode.endDate)
						}
					}

				}
			}
		}
	}
}
