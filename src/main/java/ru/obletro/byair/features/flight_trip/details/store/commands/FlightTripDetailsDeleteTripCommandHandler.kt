package ru.obletro.byair.features.flight_trip.details.store.commands

import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.DeleteTripsUseCase
import unnamed.CommandHandler
import unnamed.TripDeleted

/**
 * Deletes the shown trip (the footer's delete row), as the my flights tab deletes its selected
 * trips; the outcome goes to the store.
 */
class FlightTripDetailsDeleteTripCommandHandler(
    private val deleteTripsUseCase: DeleteTripsUseCase,
) : CommandHandler<FlightTripDetailsStoreCommand.DeleteTrip>(FlightTripDetailsStoreCommand.DeleteTrip::class) {

    override suspend fun doWork(command: FlightTripDetailsStoreCommand.DeleteTrip) = flow {
        emit(TripDeleted(deleteTripsUseCase(DeleteTripsUseCase.Params(listOf(command.tripId)))))
    }
}
