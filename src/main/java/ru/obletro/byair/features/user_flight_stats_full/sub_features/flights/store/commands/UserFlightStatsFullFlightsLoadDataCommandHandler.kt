/*
 * Loads flights for a reference. The handler builds a request from the command's reference and a
 * fixed 3, runs the use case, and wraps each value it emits in a load result for the store.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.FlightsRequest
import unnamed.GetFlightsForReferenceUseCase
import unnamed.LoadDataResult

internal class UserFlightStatsFullFlightsLoadDataCommandHandler(
    private val useCase: GetFlightsForReferenceUseCase,
) : CommandHandler<UserFlightStatsFullFlightsStoreCommand.LoadData>(
    UserFlightStatsFullFlightsStoreCommand.LoadData::class
) {
    override suspend fun doWork(command: UserFlightStatsFullFlightsStoreCommand.LoadData): Flow<LoadDataResult> {
        // The 3 is passed unchanged as the request's second argument. Each value the use case
        // emits becomes exactly one result.
        return useCase.execute(FlightsRequest(command.reference, 3))
            .map { LoadDataResult(it) }
    }
}
