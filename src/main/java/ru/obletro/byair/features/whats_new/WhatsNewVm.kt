/*
 * Links the what's-new screen to its store and to navigation. onViewEvent maps each view event
 * through WhatsNewEvents and dispatches the result to the store through the base TEA vm. Effects
 * from the store come back to handleEffect. There they either open flight compensations or
 * navigate back.
 */
package ru.obletro.byair.features.whats_new

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_compensations.FlightCompensationsRoute
import unnamed.AppDeps
import unnamed.OpenRouteCommand
import unnamed.RemoveScreenTransformation
import unnamed.CompensationInit.Source as Screens
import unnamed.WhatsNewStateBuilder as StateBuilder
import unnamed.WhatsNewEffect
import unnamed.WhatsNewEvent
import unnamed.WhatsNewEvents
import unnamed.WhatsNewState
import unnamed.WhatsNewStore
import unnamed.WhatsNewViewOutEvent
import unnamed.navigateBack

class WhatsNewVm(
    deps: AppDeps,
    store: WhatsNewStore,
    stateBuilder: StateBuilder,
) : BaseTeaAppVm<WhatsNewState, WhatsNewEvent, WhatsNewEffect>(
    initialState = stateBuilder.build(false),
    deps = deps,
    store = store,
) {

    val events: WhatsNewEvents = WhatsNewEvents()

    // Maps a view event to a store event and dispatches it
    fun onViewEvent(event: WhatsNewViewOutEvent) {
        dispatch(events.map(event))
    }

    override suspend fun handleEffect(event: WhatsNewEffect) {
        // Both branches only call the router; neither one changes state.
        when (event) {
            is WhatsNewEffect.Open -> {
                // One router call does both steps. It removes the WhatsNewRoute screen, then opens
                // compensations with WhatsNew given as the source.
                deps.router.execute(
                    RemoveScreenTransformation("WhatsNewRoute"),
                    OpenRouteCommand(
                        FlightCompensationsRoute(
                            FlightCompensationsRoute.Params(
                                from = Screens.WhatsNew,
                            ),
                        ),
                    ),
                )
            }

            is WhatsNewEffect.Close -> {
                deps.router.navigateBack(false)
            }
        }
    }
}
