/*
 * Turns a LoadInfo command into a stream of store actions: first a loading action, then one
 * InfoLoaded action for each result the airport-info use case emits for the command's airport id.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.AirportInfoAction.InfoLoaded as AirportInfoLoaded
import unnamed.AirportInfoAction.LoadingRequested as AirportInfoLoading
import unnamed.CommandHandler
import ru.obletro.i_airports.use_case.GetAirportInfoUseCase

class AirportInfoLoadInfoCommandHandler(
	private val getAirportInfoUseCase: GetAirportInfoUseCase
) : CommandHandler<AirportInfoStoreCommand.LoadInfo>(
	AirportInfoStoreCommand.LoadInfo::class
) {
	/**
	 * Flow<Any> lets two unrelated action types share one stream, and onStart<Any> widens the
	 * mapped flow to match.
	 */
	override suspend fun doWork(command: AirportInfoStoreCommand.LoadInfo): Flow<Any> {
		return getAirportInfoUseCase(command.airportId)
			.map { result -> AirportInfoLoaded(result) }
			// The loading state goes out before the first result
			.onStart<Any> { emit(AirportInfoLoading()) }
	}
}
