package ru.obletro.byair.features.flight_details.sub_features.add_flight_details

import ru.obletro.byair.core.vm.BaseTeaAppVm

import unnamed.AddFlightsDetailsViewOutEvent
import unnamed.AppDeps
import unnamed.FlightDetailsEffect
import unnamed.FlightDetailsInit
import unnamed.FlightDetailsStore
import unnamed.FlightFormStates
import unnamed.ViewEventMapper
import unnamed.navigateBack

internal class AddFlightsDetailsVm(
    deps: AppDeps,
    stateBuilder: FlightFormStates,
    store: FlightDetailsStore,
    private val params: AddFlightDetailsRoute.FlightDetailsParams,
) : BaseTeaAppVm<FlightDetailsFeature>(
    state = stateBuilder.createInitialFormState(params.nameRule),
    deps = deps,
    store = store
) {
    private val eventMapper = ViewEventMapper()

    init {
        // This runs once per view model, so the prefill comes only from the params passed at
        // creation.
        initialize(
            FlightDetailsInit(
                flightNumber = params.flightNumber,
                bookingNumber = params.bookingNumber,
                seatNumber = params.seatNumber,
                seatPosition = params.seatPosition,
                seatType = params.seatType,
            )
        )
    }

    // Maps the view event to an action and dispatches it
    fun onViewEvent(event: AddFlightsDetailsViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * An error only shows a message. Finish and Dismiss both set the motion flag, but only Finish
     * emits a result.
     */
    override suspend fun onEffect(effect: FlightDetailsEffect) {
        when (effect) {
            is FlightDetailsEffect.Finish -> {
                // The result is emitted under the caller's request key before the motion flag is
                // set, so the caller receives it on close.
                emit(params.requestKey, AddFlightDetailsRoute.AddFlightDetailsResult(effect.result))
                deps.router.navigateBack(true)
            }

            is FlightDetailsEffect.Error -> showError(effect.message)
            is FlightDetailsEffect.Dismiss -> deps.router.navigateBack(true)
        }
    }
}
