package ru.obletro.byair.features.friends_flights.store

import ru.obletro.byair.features.friends_flights.FriendsFlightsEffect
import ru.obletro.byair.features.friends_flights.FriendsFlightsState
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand
import unnamed.BaseFlowUseCase
import unnamed.MviFeature
import unnamed.Store
import unnamed.SyncTarget

/**
 * The friends' flights tab's store over its command handlers: once bound it reads the trips that
 * the user added for friends, listens for the tab being opened and observes the friends' stored
 * trips.
 */
class FriendsFlightsStore internal constructor(
    reducer: FriendsFlightsReducer,
    commandHandlers: List<BaseFlowUseCase<in FriendsFlightsStoreCommand, *, *>>,
) : MviFeature<FriendsFlightsState, Any, FriendsFlightsEffect> by Store(
    FriendsFlightsState.Loading,
    listOf(
        FriendsFlightsStoreCommand.LoadData(),
        FriendsFlightsStoreCommand.ListenTabOpened(),
        FriendsFlightsStoreCommand.ObserveFlights(SyncTarget.AllTrips),
    ),
    commandHandlers,
    reducer,
)
