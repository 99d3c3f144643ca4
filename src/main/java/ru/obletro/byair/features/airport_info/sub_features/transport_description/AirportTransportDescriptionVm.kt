package ru.obletro.byair.features.airport_info.sub_features.transport_description

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.airport_info.sub_features.transport_description.CommonBottomSheet.CommonBottomSheetInfoParams
import ru.obletro.uikit.TextSource
import unnamed.AirportTransportDescriptionViewOutEvent
import unnamed.ButtonAction
import unnamed.DismissAction
import unnamed.FeatureDependencies2
import unnamed.IntentActionsManager
import unnamed.LoadEvent
import unnamed.LoadedEventHandler
import unnamed.ReloadHandler
import unnamed.ScreenState2
import unnamed.StateBuilder
import unnamed.AppDeps as VmDeps
import unnamed.EditNameViewEvent as ViewEvent

/**
 * Backs the transport description sheet. The initial state comes from stateBuilder, so title,
 * description and the show-now button are shown before any loading.
 */
class AirportTransportDescriptionVm(
    deps: VmDeps,
    stateBuilder: StateBuilder,
    private val params: CommonBottomSheetInfoParams,
    private val intentActionsManager: IntentActionsManager,
    private val featureDependencies: FeatureDependencies2
) : BaseAppVm<ScreenState2, ViewEvent>(
    deps = deps,
    initialState = ScreenState2(
        title = stateBuilder.params.name,
        description = stateBuilder.params.description,
        buttonLabel =  ButtonAction(
            buttonText = TextSource.ResourceIdSource(R.string.show_now)
        ),
    )
) {

    /**
     * Runs once per view model instance, so the load event is sent only when the view model is
     * created.
     */
    init {
        sendEvent(
            LoadEvent(
                id = params.id,
                title = params.subtitle
            )
        )
    }

    fun onViewEvent(event: AirportTransportDescriptionViewOutEvent) {
        when (event) {
            is AirportTransportDescriptionViewOutEvent.ActionClick -> {
                // A URL takes priority: with one, both url and phone go to showAlert; without it,
                // only the phone goes to showMessage. Either path reports failures through
                // onError.
                if (params.url != null) {
                    intentActionsManager.showAlert(params.url, params.phone, ::onError)
                } else {
                    intentActionsManager.showMessage(params.phone, ::onError)
                }
            }

            is AirportTransportDescriptionViewOutEvent.Loaded -> launchTask(LoadedEventHandler(this, event, null))
            is AirportTransportDescriptionViewOutEvent.SecondaryActionClick -> intentActionsManager.showMessage(null, DismissAction(this))
            is AirportTransportDescriptionViewOutEvent.Reload -> launchTask(ReloadHandler(this, null))
        }
    }
}
