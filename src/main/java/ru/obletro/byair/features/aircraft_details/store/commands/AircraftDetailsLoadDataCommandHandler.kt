/*
 * Loads the aircraft details data for one flight by joining a single aircraft info lookup with the
 * local user info flow, so each result pairs the user info with that flight's aircraft info.
 */
package ru.obletro.byair.features.aircraft_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetAircraftInfoUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

internal class AircraftDetailsLoadDataCommandHandler(
    private val getAircraftInfoUseCase: GetAircraftInfoUseCase,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase
) : CommandHandler<AircraftDetailsStoreCommand.LoadData>(AircraftDetailsStoreCommand.LoadData::class) {

    override suspend fun doWork(command: AircraftDetailsStoreCommand.LoadData): Flow<Any> {
        // The use case is called once, so this flow emits only one value; after that, each new
        // user info value is paired again with that same aircraft info.
        val aircraftInfoFlow = flow {
            emit(getAircraftInfoUseCase(GetAircraftInfoUseCase.Params(command.flightId)))
        }
        val profileInfoFlow = getLocalUserInfoUseCase()
        // The user info goes first in the combined result, the aircraft info second.
        return aircraftInfoFlow.combine(profileInfoFlow) { aircraftInfo, profileInfo ->
            Pair(profileInfo, aircraftInfo)
        }
    }
}
