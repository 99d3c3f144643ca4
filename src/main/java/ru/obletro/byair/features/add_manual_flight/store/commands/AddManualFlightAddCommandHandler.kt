package ru.obletro.byair.features.add_manual_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightStoreCommand.AddFlight
import unnamed.AddFlightResult
import unnamed.AddFlightUseCase
import unnamed.AddManualFlightParams
import unnamed.RequestResult.Success as AttachSuccess
import unnamed.CommandHandler
import unnamed.FlightSubscribed
import unnamed.SubscribeToFlightsListener

internal class AddManualFlightAddCommandHandler(
    private val addManualFlightUseCase: AddFlightUseCase,
    private val subscribedToFlightListener: SubscribeToFlightsListener,
) : CommandHandler<AddFlight>(AddFlight::class) {

    /**
     * Emits exactly one AddFlightResult per command, wrapping whatever the use case returned, so
     * failures reach the store as results rather than as thrown errors from this handler.
     */
    override suspend fun doWork(command: AddFlight): Flow<AddFlightResult> = flow {
        // Maps command fields one to one; note divertedAirportId becomes divertedArrivalAirportId
        // and bookingCode becomes bookingReference.
        val params = AddManualFlightParams(
            airplaneModelId = command.aircraftModelId,
            airplaneTailNumberId = command.aircraftTailNumberId,
            airlineId = command.airlineId,
            departureAirportId = command.departureAirportId,
            departureGate = command.departureGate,
            departureTerminal = command.departureTerminal,
            arrivalAirportId = command.arrivalAirportId,
            divertedArrivalAirportId = command.divertedAirportId,
            arrivalTerminal = command.arrivalTerminal,
            arrivalGate = command.arrivalGate,
            bookingSeatClass = command.seatClass,
            bookingSeatNumber = command.seatNumber,
            bookingSeatType = command.seatType,
            bookingPurpose = command.purpose,
            departureDate = command.departureDate,
            arrivalDate = command.arrivalDate,
            flightNumber = command.flightNumber,
            bookingReference = command.bookingCode,
            status = command.status,
            realDepartureDate = command.realDepartureDate,
            realArrivalDate = command.realArrivalDate,
            ownership = command.ownership,
        )
        val result = addManualFlightUseCase.addFlight(params)
        // Notify subscribers only when the flight was added successfully
        if (result is AttachSuccess) {
            // Runs before the emit, so listeners hear of the new flight before the store sees the
            // result; a non-success result never triggers it.
            subscribedToFlightListener.handleEvent(FlightSubscribed)
        }
        emit(AddFlightResult(result))
    }
}
