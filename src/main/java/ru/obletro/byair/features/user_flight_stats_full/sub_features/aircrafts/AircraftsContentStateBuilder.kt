package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import ru.obletro.domain.user.UserFlightFullAircraftsStatsInfo
import ru.obletro.domain.user.UserFlightFullAircraftsStatsPartInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import unnamed.AircraftsContentState
import unnamed.AircraftsListItem
import unnamed.UserFlightStatsFullAircraftState
import unnamed.yearFilterOptions

/**
 * The aircrafts stats screen's rows for the view model's selected year: the year filters (all
 * years, then each year of the stats), the count of rows shown (a guess from the header's "N total"
 * text: no file says what it counts) and one row per model ("manufacturer model") or
 * per tail number, as the route's flag says, with its flights' count. A year the stats don't hold
 * (a null part) shows none.
 */
fun UserFlightFullAircraftsStatsPartInfo?.toAircraftsContentState(
    vm: UserFlightStatsFullAircraftsVm,
    info: UserFlightFullAircraftsStatsInfo,
): (AircraftsContentState) -> AircraftsContentState = { state ->
    val selected = vm.filterItem
    val years = yearFilterOptions(selected, info.years.map { it.year })
    val stats = this?.info
    val rows = when {
        stats == null -> emptyList()
        vm.settings.isFiltered -> stats.models.map {
            UserFlightStatsFullAircraftState(it.id, "${it.manufacturer} ${it.model}", it.flightsReference.count.toString())
        }
        else -> stats.aircrafts.map {
            UserFlightStatsFullAircraftState(it.id, it.tailNumber, it.flightsReference.count.toString())
        }
    }
    state.copy(
        items = buildList {
            add(AircraftsListItem.FiltersItem(AppFiltersListState(years)))
            add(AircraftsListItem.HeaderItem(rows.size.toString()))
            rows.forEach { add(AircraftsListItem.AircraftItem(it)) }
        }
    )
}
