/*
 * Loads an airport's terminals and then its gates in sequence inside one flow. The gates request
 * starts only after the terminals call returns. zipResults then combines the two use-case results
 * into one Result, and the handler emits it once as MapDataLoaded.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.domain.airport.AirportTerminalInfo
import unnamed.CommandHandler
import unnamed.GetAirportGatesUseCase
import unnamed.GetAirportTerminalsUseCase
import unnamed.MapEvent.ResultEvent.Result as MapDataLoaded
import unnamed.zipResults

/**
 * CommandHandler for loading airport terminals and gates
 */
internal class NewAirportMapLoadDataCommandHandler(
    private val getAirportTerminalsUseCase: GetAirportTerminalsUseCase,
    private val getAirportGatesUseCase: GetAirportGatesUseCase
) : CommandHandler<NewAirportMapStoreCommand.LoadData>(NewAirportMapStoreCommand.LoadData::class) {

    /**
     * Payload that the zipResults lambda builds from the terminals and gates lists.
     */
    class Result(
        val terminals: List<AirportTerminalInfo>,
        val gates: List<AirportGateInfo>
    )

    override suspend fun doWork(command: NewAirportMapStoreCommand.LoadData): Flow<Any> = flow {
        // Load terminals data
        val terminalsResult = getAirportTerminalsUseCase(command.airportId)

        // Load gates data
        val gatesResult = getAirportGatesUseCase(command.airportId)

        // Combine both results into one holding terminals and gates
        val combinedResult = zipResults(terminalsResult, gatesResult) { terminals, gates ->
            Result(terminals, gates)
        }

        /**
         * One event is emitted for each collection, and it carries the combined result as
         * zipResults returned it.
         */
        emit(MapDataLoaded(combinedResult))
    }
}
