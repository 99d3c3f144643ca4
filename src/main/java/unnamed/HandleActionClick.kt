package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesVm

/**
 * The countries stats screen's toolbar action (its back icon sends it): goes back.
 */
class HandleActionClick(
    private val vm: UserFlightStatsFullCountriesVm,
) : suspend () -> Unit {

    override suspend fun invoke() {
        vm.deps.router.navigateBack(true)
    }
}
