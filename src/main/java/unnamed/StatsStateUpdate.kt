package unnamed

import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.UserFlightStatsFullAirlinesVm
import ru.obletro.domain.user.UserFlightFullAirlinesStatsInfo
import ru.obletro.domain.user.UserFlightFullAirlinesStatsPartInfo
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * The airlines stats screen's rows for the view model's selected year: the year filters (all
 * years, then each year of the stats), the airlines' count and one row per airline of that year
 * (its logos, name and flights' count). A year the stats don't hold shows no airlines.
 */
class StatsStateUpdate(
    private val vm: UserFlightStatsFullAirlinesVm,
    private val stats: UserFlightFullAirlinesStatsInfo,
    private val part: UserFlightFullAirlinesStatsPartInfo?,
) : (UserFlightStatsFullAirlinesState) -> UserFlightStatsFullAirlinesState {

    override fun invoke(state: UserFlightStatsFullAirlinesState): UserFlightStatsFullAirlinesState {
        val selected = vm.selection
        val years = yearFilterOptions(selected, stats.years.map { it.year })
        return state.copy(
            loadingState = LoadState.Loaded,
            items = buildList {
                add(AirlinesListItem.Filters(AppFiltersListState(years)))
                add(AirlinesListItem.Header((part?.info?.totalCount ?: 0).toString()))
                part?.info?.list.orEmpty().forEach {
                    add(
                        AirlinesListItem.Airline(
                            UserFlightStatsFullAirlineState(
                                it.id,
                                AirlineImageState(it.image),
                                it.name,
                                it.flightsReference.count.toString(),
                            )
                        )
                    )
                }
            }
        )
    }
}
