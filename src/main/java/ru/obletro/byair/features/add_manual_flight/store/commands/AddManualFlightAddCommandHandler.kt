/*
 * Turns an AddFlight command into a call to the add-manual-flight use case and reports the outcome
 * as a flow with one emission. The flow is cold, so nothing runs until it is collected, and each
 * collection calls the use case again. On success, the subscribed-flight listener gets
 * ManualFlightSaved before the result is emitted, so listeners hear of the save first. A failed
 * result is still wrapped and emitted, but no notification is sent.
 */
package ru.obletro.byair.features.add_manual_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand.AddFlight
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.use_case.AddManualFlightUseCase as AddFlightUseCase
import ru.obletro.i_flights.use_case.AddManualFlightUseCase.Params as AddManualFlightParams
import unnamed.AddFlightResult
import unnamed.RequestResult
import unnamed.CommandHandler

/**
 * Passes AddFlight::class to the base CommandHandler, which ties this handler to that one command
 * type.
 */
internal class AddManualFlightAddCommandHandler(
    private val addManualFlightUseCase: AddFlightUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
) : CommandHandler<AddFlight>(AddFlight::class) {

    override suspend fun doWork(command: AddFlight): Flow<AddFlightResult> = flow {
        // Maps command fields one to one.
        val params = AddManualFlightParams(
            aircraftModelId = command.aircraftModelId,
            aircraftTailNumberId = command.aircraftTailNumberId,
            airlineId = command.airlineId,
            departureAirportId = command.departureAirportId,
            departureGate = command.departureGate,
            departureTerminal = command.departureTerminal,
            arrivalAirportId = command.arrivalAirportId,
            divertedAirportId = command.divertedAirportId,
            arrivalTerminal = command.arrivalTerminal,
            arrivalGate = command.arrivalGate,
            seatClass = command.seatClass,
            seatNumber = command.seatNumber,
            seatType = command.seatType,
            purpose = command.purpose,
            departureDate = command.departureDate,
            arrivalDate = command.arrivalDate,
            flightNumber = command.flightNumber,
            bookingCode = command.bookingCode,
            status = command.status,
            realDepartureDate = command.realDepartureDate,
            realArrivalDate = command.realArrivalDate,
        )
        // Suspends until the use case returns; if it throws, the exception reaches the collector
        // and both the notification and the emit are skipped.
        val result = addManualFlightUseCase(params)
        // Notify subscribers only when the flight was added successfully
        if (result is RequestResult.Success) {
            subscribedToFlightListener.onNewEvent(SubscribedToFlightListener.Event.ManualFlightSaved)
        }
        // Success and failure alike are wrapped in AddFlightResult, so the store tells them apart
        // by inspecting the RequestResult inside.
        emit(AddFlightResult(result))
    }
}
