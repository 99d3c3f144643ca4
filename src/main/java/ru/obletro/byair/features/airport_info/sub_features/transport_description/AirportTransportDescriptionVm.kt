package ru.obletro.byair.features.airport_info.sub_features.transport_description

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionRoute.CommonBottomSheetInfoParams
import ru.obletro.uikit.TextSource
import unnamed.AirportTransportDescriptionViewOutEvent
import unnamed.ButtonState
import unnamed.AirportFlightBoardFeatureDependencies
import unnamed.IntentActionsManager
import unnamed.AirportTransportDescriptionViewState
import unnamed.AirportTransportDescriptionStateBuilder as StateBuilder
import unnamed.navigateBack
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent

/**
 * Backs the transport description sheet. The initial state comes from stateBuilder, so title,
 * description and the show-now button are shown before any loading.
 */
class AirportTransportDescriptionVm(
    deps: VmDeps,
    stateBuilder: StateBuilder,
    private val params: CommonBottomSheetInfoParams,
    private val intentActionsManager: IntentActionsManager,
    private val featureDependencies: AirportFlightBoardFeatureDependencies
) : BaseAppVm<AirportTransportDescriptionViewState, ViewModelEvent>(
    deps = deps,
    initialState = AirportTransportDescriptionViewState(
        title = stateBuilder.params.name,
        description = stateBuilder.params.description,
        action =  ButtonState(
            text = TextSource.ResourceIdSource(R.string.show_now)
        ),
    )
) {

    // The opening LoadEvent(id, subtitle) and the Loaded / Reload events belong to a version of the
    // sheet that loads the transport by its id; no file holds that load, and this sheet shows the
    // route's params only.

    fun onViewEvent(event: AirportTransportDescriptionViewOutEvent) {
        when (event) {
            is AirportTransportDescriptionViewOutEvent.ActionClick -> {
                // The transport's app (phone holds its package) opens; with a URL (its store or web
                // page), an app that can't be opened opens the URL instead. Either path reports
                // failures through onError.
                if (params.url != null) {
                    intentActionsManager.openApp(params.phone, null) { intentActionsManager.openUrl(params.url, ::onError) }
                } else {
                    intentActionsManager.openApp(params.phone, null, ::onError)
                }
            }

            is AirportTransportDescriptionViewOutEvent.SecondaryActionClick -> launchSafe { deps.router.navigateBack(false) }
        }
    }
}
