/*
 * Turns a ToggleFavorite command into a flow of store actions. It emits FavoriteToggled at once,
 * then calls the toggle use case with the airport id. On success it sends an added or removed
 * event to FavoriteAirportChangedListener, chosen by command.wasFavorite. On failure it emits
 * FavoriteToggled again and then ErrorEvent with the error.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.FavoriteAirportChangedEvent.AirportAdded as AddFavoriteAirportId
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase.Params as AirportIdParams
import unnamed.CommandHandler
import unnamed.AirportInfoAction.ErrorOccurred as ErrorEvent
import unnamed.RequestResult.Failure as ErrorResult
import unnamed.FavoriteAirportChangedListener
import unnamed.AirportInfoAction.FavoriteAlertRequested as FavoriteCompleted
import unnamed.AirportInfoAction.FavoriteToggled
import unnamed.FavoriteAirportChangedEvent.AirportRemoved as RemoveFavoriteAirportId
import unnamed.RequestResult.Success as SuccessResult
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase

class AirportInfoToggleFavoriteCommandHandler(
    private val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener
) : CommandHandler<AirportInfoStoreCommand.ToggleFavorite>(AirportInfoStoreCommand.ToggleFavorite::class) {

    override suspend fun doWork(
        command: AirportInfoStoreCommand.ToggleFavorite
    ): Flow<Any> = flow {
        // Emitted before the use case runs, so collectors see it even when the call later fails.
        emit(FavoriteToggled())
        when (val result = toggleAirportsFavoriteUseCase(AirportIdParams(command.airportId))) {
            is SuccessResult -> {
                // wasFavorite is the state before the toggle: true sends RemoveFavoriteAirportId,
                // false sends AddFavoriteAirportId.
                val lets = if (command.wasFavorite) {
                    RemoveFavoriteAirportId(command.airportId)
                } else {
                    AddFavoriteAirportId(command.airportId)
                }
                favoriteAirportChangedListener.emitEvent(lets)
                // FavoriteCompleted is emitted only after an airport was added, never after a
                // removal.
                if (!command.wasFavorite) {
                    emit(FavoriteCompleted())
                }
            }
            is ErrorResult -> {
                // On failure, FavoriteToggled is emitted a second time, so this path emits it
                // twice in all.
                emit(FavoriteToggled())
                emit(ErrorEvent(result.error))
            }
        }
    }
}
