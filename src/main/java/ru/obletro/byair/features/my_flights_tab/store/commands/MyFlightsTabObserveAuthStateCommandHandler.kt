package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.BaseFlowUseCase
import unnamed.MyFlightsAction.MyFlightsResult as MyFlightsTabAction
import unnamed.MyFlightsAction.MyFlightsResult.ArchiveResult as TripsReload
import unnamed.RequestResult
import unnamed.UserSignedUpChangedListener

/**
 * The tab's ObserveAuthState (its store's fifth first command): each sign-in of the user (an
 * e-mail link, Google, Apple) becomes the reducer's trips reload, so the tab shows the trips of the
 * account signed in to, which it had read under the token before.
 */
internal class MyFlightsTabObserveAuthStateCommandHandler(
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
) : BaseFlowUseCase<MyFlightsTabStoreCommand, MyFlightsTabStoreCommand.ObserveAuthState, MyFlightsTabAction>(
    MyFlightsTabStoreCommand.ObserveAuthState::class,
) {

    override suspend fun doWork(command: MyFlightsTabStoreCommand.ObserveAuthState): Flow<MyFlightsTabAction> =
        userSignedUpChangedListener.signedUpEvents.map { TripsReload(RequestResult.success(Unit)) }
}
