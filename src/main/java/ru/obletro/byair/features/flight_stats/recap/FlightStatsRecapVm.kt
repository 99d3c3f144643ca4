/*
 * Runs the recap screen's view model, starting from the state builder's initial state. On creation
 * it dispatches a RecapIntent carrying the route's source. View events pass through
 * RecapEventMapper before they are dispatched. Effects lead to opening a URL, navigating back or
 * sending a result.
 */
package ru.obletro.byair.features.flight_stats.recap

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.RecapStateBuilder
import unnamed.RecapEffect
import unnamed.RecapEvent
import unnamed.RecapIntent
import unnamed.FlightStatsRecapStore
import unnamed.RecapEventMapper
import unnamed.RecapViewOutEvent
import unnamed.StatsItem
import unnamed.navigateBack

class FlightStatsRecapVm(
    deps: AppDeps,
    stateBuilder: RecapStateBuilder,
    store: FlightStatsRecapStore,
    params: FlightStatsRecapRoute.RouteParams,
    private val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<StatsItem, RecapEvent, RecapEffect>(stateBuilder.createInitialState(), deps, store) {

    /**
     * A single mapper per view model turns each view event into a dispatchable event.
     */
    private val mapper = RecapEventMapper()

    /**
     * Runs during construction, so the source intent is dispatched before any view event arrives
     * through onViewEvent.
     */
    init {
        dispatch(RecapIntent(params.from))
    }

    fun onViewEvent(event: RecapViewOutEvent) {
        dispatch(mapper.map(event))
    }

    override suspend fun handleEffect(effect: RecapEffect) {
        when (effect) {
            is RecapEffect.OpenUrl -> {
                // If the URL cannot be opened, the failure is reported through onError.
                intentActionsManager.openUrl(effect.url, ::onError)
            }

            is RecapEffect.Animate -> {
                deps.router.navigateBack(true)
            }

            is RecapEffect.Result -> sendResult(effect.key, effect.value)
        }
    }
}
