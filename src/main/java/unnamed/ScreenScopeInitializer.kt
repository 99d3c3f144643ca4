/*
 * Registers two scoped factories in the given DSL, one for BaseFlightsRo3Vm and one for the
 * aircraft stats view model. Each block asks get() for every constructor argument, so all of them
 * must be resolvable in that registry when the block runs.
 */
package unnamed

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsVm

class ScreenScopeInitializer : (ScreenScopeDsl) -> Unit {
    override fun invoke(registry: ScreenScopeDsl) {
        with(registry) {
            scoped {
                BaseFlightsRo3Vm(
                    appScope = get(),
                    analyticsTrackerUseCase = get(),
                    flightStatsUseCase = get(),
                    params = get(),
                    resManager = get()
                )
            }
            scoped {
                UserFlightStatsFullAircraftsVm(
                    appScope = get(),
                    analyticsTrackerUseCase = get(),
                    resourcesManager = get(),
                    getUserFullStats = get(),
                    sendAnalyticsEvent = get(),
                )
            }
        }
    }
}
