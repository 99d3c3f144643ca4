/*
 * Answers the command that loads the flight stats recap by combining the banner state flow with
 * the tooltips flow, and emits only the banner state.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

class FlightStatsRecapBannerCombiner(
    private val buildFlightStatsRecapBannerStateUseCase: BuildFlightStatsRecapBannerStateUseCase,
    private val tooltipsUseCase: TooltipsUseCase
) : BaseUseCase<MyFlightsCommand.LoadFlightStatsRecap>(MyFlightsCommand.LoadFlightStatsRecap::class) {

    /**
     * Tooltip values are dropped, but each tooltip emission re-emits the latest banner state.
     * Nothing is emitted until both flows have produced a value.
     */
    override suspend fun process(command: MyFlightsCommand.LoadFlightStatsRecap) =
        combine(
            buildFlightStatsRecapBannerStateUseCase.invoke(),
            tooltipsUseCase.asFlow(),
        ) { bannerState, _ ->
            bannerState
        }
}
