package ru.obletro.byair.features.add_manual_flight.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.AddManualFlightIntent
import ru.obletro.domain.flights.AirportFlightStatus

/**
 * Checks that the manual flight form holds every required field and emits one Result.Initialized
 * with the verdict.
 */
internal class AddManualFlightValidateCommandHandler :
    CommandHandler<AddManualFlightStoreCommand.ValidateInput>(AddManualFlightStoreCommand.ValidateInput::class) {
    override suspend fun doWork(command: AddManualFlightStoreCommand.ValidateInput): Flow<Any> {
        return flow {
            // True when any date, time, airport or status is null; other fields are optional here.
            val anyEmpty =
                command.departureDate == null
                        || command.departureTime == null
                        || command.arrivalDate == null
                        || command.arrivalTime == null
                        || command.departureAirportId == null
                        || command.arrivalAirportId == null
                        || command.status == null
            // A diverted flight additionally requires the airport it was diverted to
            val missingDivertedAirportId =
                command.status is AirportFlightStatus.Diverted && command.divertedAirportId == null
            // The flag is true only when nothing required is missing, diverted airport included.
            emit(AddManualFlightIntent.Result.Initialized(!anyEmpty && !missingDivertedAirportId))
        }
    }
}
