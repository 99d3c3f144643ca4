/*
 * Drives the compensation flow with a store. Screen events are translated into
 * CompensationEvent.View values and dispatched, and the store's side effects come back through
 * handleEffect as navigation, dialogs, link opening or error handling. A delete request opens an
 * alert tagged with a result key. Its answer returns through the results stream and, if positive,
 * is dispatched as ConfirmDelete.
 */
package ru.obletro.byair.features.flight_compensations

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute
import unnamed.AppDeps
import unnamed.CompensationEvent
import unnamed.CompensationEventMapper
import unnamed.CompensationInit
import unnamed.CompensationSideEffect
import unnamed.FlightCompensationsState as CompensationState
import unnamed.CompensationStateBuilder
import unnamed.CompensationStore
import unnamed.FlightCompensationsViewEvent
import unnamed.ImportFlightsMainMsg.Mode as ImportMode
import unnamed.IntentActionsManager
import unnamed.RequestResultData
import unnamed.navigateBack
import unnamed.replaceScreen
import unnamed.showDialog

/**
 * The initial state comes from stateBuilder before any event runs; params is used only for the
 * start event in init.
 */
class FlightCompensationsVm(
    deps: AppDeps,
    params: FlightCompensationsRoute.Params,
    store: CompensationStore,
    stateBuilder: CompensationStateBuilder,
    private val intentActions: IntentActionsManager
) : BaseTeaAppVm<
        CompensationState,
        CompensationEvent,
        CompensationSideEffect
        >(
    initialState = stateBuilder.build(),
    deps = deps,
    store = store
) {

    val eventMapper = CompensationEventMapper()

    init {
        // The first dispatch tells the store where the flow was opened from, taken from the route
        // Params.
        dispatch(CompensationInit(params.from))
        // Registers the key that ShowDeleteConfirmation passes as resultKey, which
        // handleRequestResult then matches on.
        registerRequestKeys(RequestKeyDeleteConfirmation)
        launchLoop {
            // Every result is collected, and results under other keys pass through
            // handleRequestResult with no effect.
            results().collect(::handleRequestResult)
        }
    }

    // Deletion is confirmed only when the alert dialog returns a positive answer
    private fun handleRequestResult(result: RequestResultData) {
        // castData runs only after the key matches, since results under other keys may carry a
        // different data type.
        if (result.key == RequestKeyDeleteConfirmation &&
            result.castData<CommonAlertRoute.AlertResult>().isPositive
        ) {
            dispatch(CompensationEvent.ConfirmDelete())
        }
    }

    override suspend fun handleEffect(effect: CompensationSideEffect) {
        when (effect) {
            is CompensationSideEffect.ShowError -> {
                handleError(effect.error)
            }
            is CompensationSideEffect.OpenInfoLink -> {
                // A failure to open the link is passed to onError.
                intentActions.openUrl("https://app.example/compensation", ::onError)
            }
            is CompensationSideEffect.ShowDeleteConfirmation -> deps.router.showDialog(
                CommonAlertRoute(
                    CommonAlertRoute.AlertParams(
                        title = effect.title,
                        message = effect.message,
                        positiveLabel = effect.confirmLabel,
                        negativeLabel = deps.resources.getString(R.string.cancel),
                        resultKey = RequestKeyDeleteConfirmation
                    )
                )
            )
            is CompensationSideEffect.Close -> deps.router.navigateBack(true)
            is CompensationSideEffect.OpenImportFlights -> {
                // Switches to the import-flights flow, opened in its FlightCompensations mode.
                deps.router.replaceScreen(ImportFlightsMainRoute(ImportFlightsMainRoute.ImportFlightsMainParams(ImportMode.FlightCompensations)))
            }
        }
    }

    // Maps each view event to the CompensationEvent.View of the same name, carrying over its id,
    // value or filter. The when has no else branch, so a new view event subtype will not compile
    // without a branch here.
    fun onViewEvent(event: FlightCompensationsViewEvent) {
        val mappedEvent = when (event) {
            is FlightCompensationsViewEvent.Reload -> CompensationEvent.View.Reload()
            is FlightCompensationsViewEvent.Back -> CompensationEvent.View.Back()
            is FlightCompensationsViewEvent.Help -> CompensationEvent.View.Help()
            is FlightCompensationsViewEvent.Submit -> CompensationEvent.View.Submit()
            is FlightCompensationsViewEvent.Info -> CompensationEvent.View.Info(event.value)
            is FlightCompensationsViewEvent.SelectFlight -> CompensationEvent.View.SelectFlight(event.id)
            is FlightCompensationsViewEvent.Close -> CompensationEvent.View.Close(event.value)
            is FlightCompensationsViewEvent.Retry -> CompensationEvent.View.Retry()
            is FlightCompensationsViewEvent.Edit -> CompensationEvent.View.Edit(event.id)
            is FlightCompensationsViewEvent.Next -> CompensationEvent.View.Next()
            is FlightCompensationsViewEvent.AddDocument -> CompensationEvent.View.AddDocument()
            is FlightCompensationsViewEvent.RemoveDocument -> CompensationEvent.View.RemoveDocument()
            is FlightCompensationsViewEvent.ChangeReason -> CompensationEvent.View.ChangeReason(event.id)
            is FlightCompensationsViewEvent.Other -> CompensationEvent.View.Other()
            is FlightCompensationsViewEvent.FilterSelected -> CompensationEvent.View.FilterSelected(event.filter)
            is FlightCompensationsViewEvent.Claim -> CompensationEvent.View.Claim(event.id)
            is FlightCompensationsViewEvent.CardClosed -> CompensationEvent.View.CardClosed(event.id)
        }
        dispatch(mappedEvent)
    }

    companion object {
        /**
         * The same string is both registered in init and set as the alert's resultKey, so the two
         * always agree.
         */
        private const val RequestKeyDeleteConfirmation = "RequestKeyDeleteConfirmation"
    }
}
