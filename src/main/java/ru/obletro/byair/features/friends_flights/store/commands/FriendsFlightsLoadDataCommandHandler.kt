/*
 * Turns the LoadData command into a stream that pairs the local user with friends and with two
 * lists of friend trips, one for active and one for finished trips. The user stream falls back to
 * a default value and only passes on changes in sign-in or subscription state. Each change
 * restarts the three inner streams through flatMapLatest. combine emits once all three inner
 * streams have produced a value, then again whenever any of them updates.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase
import ru.obletro.i_friends.use_case.ObserveFriendsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.RequestType
import unnamed.UserInfo
import ru.obletro.domain.user.UserFullInfo as UserState
import unnamed.getOrDefault

internal class FriendsFlightsLoadDataCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val observeFriendsUseCase: ObserveFriendsUseCase,
    private val getUserFlightsUseCase: GetUserFlightsUseCase
) : CommandHandler<FriendsFlightsStoreCommand.LoadData>(FriendsFlightsStoreCommand.LoadData::class) {

    private suspend fun friendsFlow(signedIn: Boolean): Flow<List<Any?>> {
        // A signed-out user gets a single empty list, so combine can still emit without
        // subscribing to the friends use case.
        if (!signedIn) {
            return flowOf(emptyList())
        }
        // A result that gives back null becomes an empty list, so the combined stream keeps
        // running.
        return observeFriendsUseCase.execute()
            .map { it.getOrDefault(null) ?: emptyList() }
    }

    /**
     * Both trip lists (the trips the user added for friends) read the stored trips only; a failed
     * result becomes an empty list rather than ending the stream.
     */
    private suspend fun addedByYouTripsFlow(status: MyFlightsFilter.Status): Flow<List<Any?>> {
        return getUserFlightsUseCase(
            GetUserFlightsUseCase.Params(
                SelectedMyFlightsFilter(MyFlightsFilter.Type.Friends(), status, MyFlightsFilter.ByYear.AllTime(), MyFlightsFilter.BySource.All()),
                RequestType.Local
            )
        ).map { it.getOrDefault(null)?.data ?: emptyList() }
    }

    override suspend fun doWork(command: FriendsFlightsStoreCommand.LoadData): Flow<UserWithFriendsFlights> {
        return getLocalUserInfoUseCase()
            .map {
                // The fallback UserInfo keeps the stream emitting when the lookup yields no user,
                // so the rest of the chain still receives a value.
                it.getOrDefault(
                    UserInfo("", false, "", null, null, null, UserState.AuthType.None, UserState.TravelStatus.None)
                )
            }
            // Reload only when the sign-in or subscription state changes
            .distinctUntilChanged { previous, current ->
                previous.hasAuth == current.hasAuth && previous.isSubscriber == current.isSubscriber
            }
            .flatMapLatest { localUser ->
                combine(
                    friendsFlow(localUser.hasAuth),
                    addedByYouTripsFlow(MyFlightsFilter.Status.Active()),
                    addedByYouTripsFlow(MyFlightsFilter.Status.Finished())
                ) { friends, primaryTrips, secondaryTrips ->
                    UserWithFriendsFlights(localUser, friends, primaryTrips, secondaryTrips)
                }
            }
    }
}
