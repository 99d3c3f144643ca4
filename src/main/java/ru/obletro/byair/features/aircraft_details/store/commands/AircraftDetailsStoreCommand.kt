/*
 * Defines the commands the aircraft details store handles: loading data for a flight id, and
 * updating aircraft info of a given type.
 */
package ru.obletro.byair.features.aircraft_details.store.commands

import ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase.Type as AircraftUpdateType

sealed interface AircraftDetailsStoreCommand {
    class LoadData(val flightId: Long) : AircraftDetailsStoreCommand
    class UpdateAircraftInfo(val type: AircraftUpdateType) : AircraftDetailsStoreCommand
}
