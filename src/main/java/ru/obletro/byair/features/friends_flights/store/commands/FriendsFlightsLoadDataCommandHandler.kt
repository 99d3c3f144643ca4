package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CacheSource
import unnamed.CommandHandler
import unnamed.FilterState
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase
import unnamed.GroupState
import unnamed.ObserveFriendsUseCase
import unnamed.PrimaryTripStatus
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.SecondaryTripStatus
import unnamed.SortState
import unnamed.TripStatus
import unnamed.TripsQuery
import unnamed.UserFlightsParams
import unnamed.UserInfo
import unnamed.UserState
import unnamed.getOrDefault

internal class FriendsFlightsLoadDataCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository,
    private val observeFriendsUseCase: ObserveFriendsUseCase,
    private val getUserFlightsUseCase: GetUserFlightsUseCase
) : CommandHandler<FriendsFlightsStoreCommand.LoadData>(FriendsFlightsStoreCommand.LoadData::class) {

    /**
     * Signed-out users get a single empty list without calling the friends use case, so combine
     * still receives a first value and can emit.
     */
    private suspend fun friendsFlow(signedIn: Boolean): Flow<List<Any?>> {
        if (!signedIn) {
            return flowOf(emptyList())
        }
        return observeFriendsUseCase.execute()
            .map { it.getOrDefault(null) ?: emptyList() }
    }

    /**
     * Both trip lists read from CacheSource with 21 as the first parameter; a failed result
     * becomes an empty list rather than ending the stream.
     */
    private suspend fun addedByYouTripsFlow(status: TripStatus): Flow<List<Any?>> {
        return getUserFlightsUseCase.execute(
            UserFlightsParams(
                21,
                TripsQuery(FilterState(), status, SortState(), GroupState()),
                CacheSource
            )
        ).map { it.getOrDefault(null)?.flights ?: emptyList() }
    }

    /**
     * Emits a fresh UserWithFriendsFlights whenever the friends list or either trip list emits;
     * flatMapLatest cancels the previous combination as soon as a user update passes the filter.
     */
    override suspend fun doWork(command: FriendsFlightsStoreCommand.LoadData): Flow<UserWithFriendsFlights> {
        return getLocalUserInfoUseCase()
            .map {
                // A failed local-user read falls back to a signed-out default, so loading
                // continues and friends stay empty instead of the flow failing.
                it.getOrDefault(
                    UserInfo("", false, "", null, null, null, UserState.Kind.Default, UserState.Tier.None)
                )
            }
            // Reload only when the sign-in or subscription state changes
            .distinctUntilChanged { previous, current ->
                previous.hasAuth == current.hasAuth && previous.isSubscriber == current.isSubscriber
            }
            .flatMapLatest { localUser ->
                combine(
                    friendsFlow(localUser.hasAuth),
                    addedByYouTripsFlow(PrimaryTripStatus()),
                    addedByYouTripsFlow(SecondaryTripStatus())
                ) { friends, primaryTrips, secondaryTrips ->
                    UserWithFriendsFlights(localUser, friends, primaryTrips, secondaryTrips)
                }
            }
    }
}
