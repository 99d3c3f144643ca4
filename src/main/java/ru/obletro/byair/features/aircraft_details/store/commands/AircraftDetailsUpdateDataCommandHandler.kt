/*
 * Runs an aircraft info update for the command's type and emits the use case result once, wrapped
 * in SourceHolder, as the command's output.
 */
package ru.obletro.byair.features.aircraft_details.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.SourceHolder
import ru.obletro.i_flights.use_case.UpdateAircraftInfoUseCase
internal class AircraftDetailsUpdateDataCommandHandler(
    private val updateAircraftInfoUseCase: UpdateAircraftInfoUseCase
) : CommandHandler<AircraftDetailsStoreCommand.UpdateAircraftInfo>(AircraftDetailsStoreCommand.UpdateAircraftInfo::class) {

    override suspend fun doWork(command: AircraftDetailsStoreCommand.UpdateAircraftInfo): Flow<Any> {
        // The update sits inside a cold flow, so it runs only when the returned flow is collected,
        // not when doWork returns.
        return flow {
            val result = updateAircraftInfoUseCase(UpdateAircraftInfoUseCase.Params(command.type))
            emit(SourceHolder(result))
        }
    }
}
