package ru.obletro.byair.features.flight_details.sub_features.add_flight_details

import ru.obletro.byair.core.vm.BaseTeaAppVm

import unnamed.AddFlightsDetailsAction as AddFlightsDetailsViewOutEvent
import unnamed.AddFlightsDetailsViewState
import unnamed.AppDeps
import unnamed.BookingDetailsFactory as FlightFormStates
import unnamed.DetailsSavedLabel
import unnamed.CloseLabel
import unnamed.DetailsIntent
import unnamed.DetailsLabel
import unnamed.AddFlightDetailsStoreAdapter
import unnamed.DetailsSaveFailedLabel
import unnamed.ViewEventMapper
import unnamed.navigateBack

internal class AddFlightsDetailsVm(
    deps: AppDeps,
    stateBuilder: FlightFormStates,
    store: AddFlightDetailsStoreAdapter,
    private val params: AddFlightDetailsRoute.FlightDetailsParams,
) : BaseTeaAppVm<AddFlightsDetailsViewState, DetailsIntent, DetailsLabel>(
    initialState = FlightFormStates.createForField(params.mode),
    deps = deps,
    store = store
) {
    private val eventMapper = ViewEventMapper()

    // Maps the view event to an action and dispatches it
    fun onViewEvent(event: AddFlightsDetailsViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * An error only shows a message. The saved details (DetailsSavedLabel) and Close both go back,
     * but only the saved details emit a result.
     */
    override suspend fun handleEffect(effect: DetailsLabel) {
        when (effect) {
            is DetailsSavedLabel -> {
                // The result is emitted under the caller's request key before the motion flag is
                // set, so the caller receives it on close.
                sendResult(params.requestKey, AddFlightDetailsRoute.AddFlightDetailsResult(effect.details))
                deps.router.navigateBack(true)
            }

            is DetailsSaveFailedLabel -> handleError(effect.cause)
            is CloseLabel -> deps.router.navigateBack(true)
        }
    }
}
