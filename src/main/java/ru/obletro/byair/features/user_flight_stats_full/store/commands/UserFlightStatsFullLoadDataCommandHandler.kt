package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CommandHandler
import unnamed.CoroutineUtils2
import unnamed.DefaultSingleton
import unnamed.LatLng3
import unnamed.ProfileSubscriptionRepository
import unnamed.RecentsService
import unnamed.SuspendLambdaTask
import unnamed.UserFlightStatsUseCase
import unnamed.valueOrDefault

class UserFlightStatsFullLoadDataCommandHandler(
    private val useCase: UserFlightStatsUseCase,
    private val getUserInfoUseCase: ProfileSubscriptionRepository
) : CommandHandler<UserFlightStatsFullStoreCommand.LoadData>(
    UserFlightStatsFullStoreCommand.LoadData::class
) {
    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.LoadData): Flow<RecentsService> {
        // Produces the flight data that is paired with the user's home airport. The 11 and the
        // null are passed through unchanged.
        val flightsFlow = CoroutineUtils2.createFlow(
            SuspendLambdaTask(DefaultSingleton, useCase.repository, null, 11)
        )
        // Emit null first so the combined flow does not wait for user info
        val userInfoFlow = getUserInfoUseCase.getUserInfo().map { valueOrDefault(it, null) }.onStart {
            emit(null)
        }
        // combine emits only after both flows have emitted once, and after that it emits again on
        // each new value from either flow. So flights show at once with a null location, and the
        // location fills in when user info arrives.
        return kotlinx.coroutines.flow.combine(
            flightsFlow,
            userInfoFlow
        ) { flights, userInfo ->
            val location: LatLng3? = userInfo?.homeAirport?.let {
                LatLng3(
                    it.latitude,
                    it.longitude
                )
            }
            RecentsService(
                flights,
                location
            )
        }
    }
}
