package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AddFavoriteAirportId
import unnamed.AirportIdParams
import unnamed.CommandHandler
import unnamed.ErrorEvent
import unnamed.ErrorResult
import unnamed.FavoriteAirportChangedListener
import unnamed.FavoriteCompleted
import unnamed.FavoriteToggled
import unnamed.RemoveFavoriteAirportId
import unnamed.SuccessResult
import unnamed.ToggleAirportsFavoriteUseCase

/**
 * Handles a favorite toggle for one airport, emitting store events and notifying listeners only
 * when the toggle call succeeds.
 */
class AirportInfoToggleFavoriteCommandHandler(
    private val toggleAirportsFavoriteUseCase: ToggleAirportsFavoriteUseCase,
    private val favoriteAirportChangedListener: FavoriteAirportChangedListener
) : CommandHandler<AirportInfoStoreCommand.ToggleFavorite>(AirportInfoStoreCommand.ToggleFavorite::class) {

    override suspend fun doWork(
        command: AirportInfoStoreCommand.ToggleFavorite
    ): Flow<Any> = flow {
        // FavoriteToggled is emitted before the call so the state flips at once; on failure a
        // second FavoriteToggled flips it back.
        emit(FavoriteToggled())
        when (val result = toggleAirportsFavoriteUseCase.execute(AirportIdParams(15, command.airportId))) {
            is SuccessResult -> {
                // wasFavorite holds the state before the toggle, so true means the airport is
                // being removed.
                val lets = if (command.wasFavorite) {
                    RemoveFavoriteAirportId(command.airportId)
                } else {
                    AddFavoriteAirportId(command.airportId)
                }
                favoriteAirportChangedListener.changes.f(lets)
                // FavoriteCompleted follows only an add; a removal ends without it.
                if (!command.wasFavorite) {
                    emit(FavoriteCompleted())
                }
            }
            is ErrorResult -> {
                // The second toggle event undoes the early flip from the start of the flow, before
                // the error is reported.
                emit(FavoriteToggled())
                emit(ErrorEvent(result.error))
            }
        }
    }
}
