/*
 * Saves edits to a manually entered flight. Every field of an UpdateFlight command is copied into
 * the use case parameters and UpdateManualFlightUseCase runs. A RequestResult.Success then sends
 * ManualFlightSaved to the subscription listener. Finally one ManualFlightUpdateResult is emitted,
 * so the order is save, notify, emit.
 */
package ru.obletro.byair.features.add_manual_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.ManualFlightUpdateResult
import ru.obletro.i_flights.SubscribedToFlightListener
import unnamed.RequestResult
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase.Params as UpdateManualFlightParams
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase
internal class AddManualFlightUpdateCommandHandler(
    private val updateManualFlightUseCase: UpdateManualFlightUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener
) : CommandHandler<AddManualFlightStoreCommand.UpdateFlight>(AddManualFlightStoreCommand.UpdateFlight::class) {
    /**
     * Returns a cold flow: nothing is saved until a collector starts it, and each collection runs
     * the save again and emits exactly one value.
     */
    override suspend fun doWork(command: AddManualFlightStoreCommand.UpdateFlight): Flow<Any> =
        flow {
            // Field-for-field copy of the command, including diverted airport and real dates; a
            // new command field reaches the use case only if it is also added here.
            val updateManualFlightParams = UpdateManualFlightParams(
                flightId = command.flightId,
                aircraftModelId = command.aircraftModelId,
                aircraftTailNumberId = command.aircraftTailNumberId,
                airlineId = command.airlineId,
                departureAirportId = command.departureAirportId,
                divertedAirportId = command.divertedAirportId,
                departureGate = command.departureGate,
                departureTerminal = command.departureTerminal,
                arrivalAirportId = command.arrivalAirportId,
                arrivalTerminal = command.arrivalTerminal,
                arrivalGate = command.arrivalGate,
                seatClass = command.seatClass,
                seatNumber = command.seatNumber,
                seatType = command.seatType,
                purpose = command.purpose,
                arrivalDate = command.arrivalDate,
                departureDate = command.departureDate,
                flightNumber = command.flightNumber,
                bookingCode = command.bookingCode,
                status = command.status,
                realDepartureDate = command.realDepartureDate,
                realArrivalDate = command.realArrivalDate
            )
            // If the use case throws, the exception leaves the flow, and neither the event nor the
            // result is emitted.
            val result = updateManualFlightUseCase(updateManualFlightParams)
            // The flight subscription is told to refresh only after a successful save; on failure
            // no event is sent.
            if (result is RequestResult.Success) {
                subscribedToFlightListener.onNewEvent(SubscribedToFlightListener.Event.ManualFlightSaved)
            }
            // Wraps the raw result, failure included, so the collector decides how to present it.
            emit(ManualFlightUpdateResult(result))
        }
}
