/*
 * Saves changes to the details of an existing flight. An UpdateFlightInfo command is mapped to
 * UpdateFlightInfoParams and UpdateFlightInfoUseCase runs. A SuccessResult sends an Update command
 * to the subscription listener before the single FlightInfoUpdateResult is emitted.
 */
package ru.obletro.byair.features.add_manual_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.FlightInfoUpdateResult
import unnamed.SubscribeToFlightListener
import unnamed.SuccessResult
import unnamed.UpdateFlightInfoParams
import ru.obletro.i_flights.use_case.UpdateFlightInfoUseCase
class AddManualFlightUpdateFlightInfoCommandHandler(
    private val updateFlightInfoUseCase: UpdateFlightInfoUseCase,
    private val subscribedToFlightListener: SubscribeToFlightListener
) : CommandHandler<AddManualFlightStoreCommand.UpdateFlightInfo>(AddManualFlightStoreCommand.UpdateFlightInfo::class) {
    override suspend fun doWork(command: AddManualFlightStoreCommand.UpdateFlightInfo): Flow<Any> =
        flow {
            // Carries only part of the command: airline, departure and arrival airports, scheduled
            // dates and flight number are not copied, and the command's aircraftModelId is sent as
            // aircraftId.
            val updateFlightInfoParams = UpdateFlightInfoParams(
                flightId = command.flightId,
                aircraftId = command.aircraftModelId,
                aircraftTailNumberId = command.aircraftTailNumberId,
                divertedAirportId = command.divertedAirportId,
                departureGate = command.departureGate,
                departureTerminal = command.departureTerminal,
                arrivalGate = command.arrivalGate,
                arrivalTerminal = command.arrivalTerminal,
                seatClass = command.seatClass,
                seatNumber = command.seatNumber,
                seatType = command.seatType,
                purpose = command.purpose,
                bookingCode = command.bookingCode,
                status = command.status,
                realDepartureDate = command.realDepartureDate,
                realArrivalDate = command.realArrivalDate
            )
            val result = updateFlightInfoUseCase.runUseCase(updateFlightInfoParams)
            // Any result other than SuccessResult skips the listener, so the subscription is
            // refreshed only after a confirmed save.
            if (result is SuccessResult) {
                subscribedToFlightListener.handleEvent(SubscribeToFlightListener.Command.Update)
            }
            // Emitted for both outcomes, once per collection, after the listener has been
            // signalled.
            emit(FlightInfoUpdateResult(result))
        }
}
