/*
 * Runs the booking-info update use case with the action's fields and emits its result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase

/**
 * Sets the flight booking info.
 */
internal suspend fun FlowCollector<FlightBookingFeature.Effect>.updateBookingInfo(
  owner: FlightBookingEffectHandler,
  input: FlightBookingAction.UpdateBookingInfo
) {
  val result = owner.updateFlightBookingInfo.invoke(
    UpdateFlightBookingInfoUseCase.Params(
      input.city,
      input.country,
      input.gate,
      input.flightId,
      input.standardDate,
      input.departureDate
    )
  )
  // The refresh is launched on the owner's scope without being awaited, so the emit does not wait
  // for it, and the refresh runs whatever the update returned.
  owner.scope.launch { owner.refreshFlights() }
  emit(FlightBookingFeature.Effect.BookingInfoUpdated(result))
}
