/*
 * Koin definition lambda whose mode selects which object to construct when the scope resolves it:
 * a favourite-airports handler, a flight sync manager, or the share-map-style repository. Each
 * dependency is looked up in the given scope by class alone, with null for the other two
 * arguments, and cast to that class. The parameters holder is never read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obletro.i_airports.use_case.ToggleAirportsFavoriteUseCase
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepositoryImpl
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleStorage
import ru.obletro.i_wear.use_case.SendWearDataUseCase

class KoinDefinitions(
    val mode: Int
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return when (mode) {
            0 -> FavoriteAirportsHandler(
                ScopeCoroutines.coroutineScope(scope),
                scope.get(
                    null,
                    null,
                    ToggleAirportsFavoriteUseCase::class,
                ) as ToggleAirportsFavoriteUseCase,
                scope.get(
                    null,
                    null,
                    FavoriteEventsHolder::class,
                ) as FavoriteEventsHolder,
            )

            // Built from, in constructor order, a context taken from the scope, the calendar use
            // case, a coroutine scope and the wear data use case.
            1 -> FlightSyncManager(
                ScopeContexts.context(scope),
                scope.get(
                    null,
                    null,
                    AddFlightToUserCalendarUseCase::class,
                ) as AddFlightToUserCalendarUseCase,
                ScopeCoroutines.coroutineScope(scope),
                scope.get(
                    null,
                    null,
                    SendWearDataUseCase::class
                ) as SendWearDataUseCase
            )

            else -> UserShareMapStyleRepositoryImpl(
                scope.get(
                    null,
                    null,
                    UserShareMapStyleStorage::class,
                ) as UserShareMapStyleStorage
            )
        }
    }
}
