/*
 * Drives the airport transport sheet on the TEA base view model. When it is created it dispatches
 * a load for the airport id taken from the params. The store's actions come back through
 * handleAction, which opens the description screen, goes back through the router, or sends help
 * and link requests through the intent manager.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.airport_info.sub_features.transport_description.TransportDescriptionDestination
import unnamed.AirportErrorHandler
import unnamed.AirportTransportAction
import unnamed.AirportTransportStateBuilder
import unnamed.AirportTransportStore
import unnamed.IntentActionsManager
import unnamed.LinkCallback
import unnamed.LoadTransportAction
import unnamed.TransportState
import unnamed.TransportStateHolder
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo

class AirportTransportVm(
    deps: VmDeps,
    stateBuilder: AirportTransportStateBuilder,
    store: AirportTransportStore,
    params: AirportTransportDestination.CommonBottomSheetInfoParams,
    val intentActionsManager: IntentActionsManager,
) : BaseTeaAppVm<TransportState, AirportTransportAction>(
    stateBuilder.createInitialState(),
    deps,
    store,
) {

    val transportState: TransportStateHolder = TransportStateHolder()

    init {
        // Runs once per instance, so the load is requested as soon as the view model is built, and
        // it uses only the airport id from the params.
        dispatch(LoadTransportAction(params.airportId))
    }

    override suspend fun handleAction(action: AirportTransportAction) {
        // Only ShowDescription and Back use the router; Help and OpenLink are sent to the intent
        // manager, each with a wrapper built around this view model.
        when (action) {
            is AirportTransportAction.ShowDescription -> {
                // The action's title, description, price, duration, schedule, contacts and url are
                // passed by position, so their order must match the Params constructor.
                deps.router.navigateTo(
                    TransportDescriptionDestination(
                        TransportDescriptionDestination.Params(
                            action.title,
                            action.description,
                            action.price,
                            action.duration,
                            action.schedule,
                            action.contacts,
                            action.url,
                        ),
                    )
                )
            }

            is AirportTransportAction.Help -> intentActionsManager.openHelp(AirportErrorHandler(this))

            is AirportTransportAction.OpenLink -> {
                intentActionsManager.openLink(action.link, LinkCallback(this))
            }

            is AirportTransportAction.Back -> deps.router.navigateBack(true)
        }
    }
}
