/*
 * Handles the LoadData command by combining a stream of flight stats with a stream of local user
 * info into one RecentsService value per emission. The user's home airport, if there is one,
 * becomes a LatLng3 location; otherwise the location stays null. No state is kept between calls,
 * and each doWork call builds fresh upstream flows.
 */
package ru.obletro.byair.features.user_flight_stats_full.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.domain.location.LocationInfo as LatLng3
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase as UserFlightStatsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.CommandHandler
import unnamed.RequestType as DefaultSingleton
import unnamed.UserFlightStatsFullLoadResult as RecentsService
import unnamed.valueOrDefault

class UserFlightStatsFullLoadDataCommandHandler(
    private val useCase: UserFlightStatsUseCase,
    private val getUserInfoUseCase: ProfileSubscriptionRepository
) : CommandHandler<UserFlightStatsFullStoreCommand.LoadData>(
    UserFlightStatsFullStoreCommand.LoadData::class
) {
    /**
     * Every new value from either source re-runs the transform with the latest value of the other.
     * So a later user info arrival re-emits the same stats, now with a location.
     */
    override suspend fun doWork(command: UserFlightStatsFullStoreCommand.LoadData): Flow<RecentsService> {
        // Produces the full stats (the default request) that are paired with the user's home
        // airport.
        val flightsFlow = useCase(UserFlightStatsUseCase.Params(DefaultSingleton.Default))
        // Emit null first so the combined flow does not wait for user info
        val userInfoFlow = getUserInfoUseCase().map { it.valueOrDefault(null) }.onStart {
            emit(null)
        }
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
