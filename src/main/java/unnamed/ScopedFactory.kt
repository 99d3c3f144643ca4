/*
 * A two-argument function object whose kind, fixed at construction, chooses what it returns. Kind
 * 0 passes a SaverScope and a DrawerState to DrawerState.Companion.b. Every other kind treats the
 * arguments as a dependency Scope and a ParametersHolder and builds a view model from dependencies
 * resolved out of that scope.
 */
package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.saveable.SaverScope
import ru.obletro.i_airports.use_case.SearchAirportsUseCase
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase
import ru.obletro.i_rate_app.AppReviewManager
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

class ScopedFactory(
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override operator fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        // Any kind other than 0, 1 or 2 falls to the else branch, so an unknown kind still builds
        // AppDrawerViewModel instead of failing.
        return when (kind) {
            0 -> {
                // Throws ClassCastException if first is not a SaverScope or second is not a
                // DrawerState.
                DrawerState.Companion.b(first as SaverScope, second as DrawerState)
            }

            1 -> {
                val scope = first as Scope
                // The parameters holder is only cast, never used, but the cast still throws if
                // second is null or of another type.
                second as ParametersHolder
                // Each dependency is resolved by class alone, with no qualifier and no parameters,
                // so the scope must hold exactly one binding per class.
                UserProfileViewModel(
                    getLocalUserInfo = scope.resolve(
                        clazz = GetLocalUserInfoUseCase::class,
                        qualifier = null,
                        parameters = null
                    ),
                    getFlightDetails = scope.resolve(
                        clazz = GetFlightDetailsUseCase::class,
                        qualifier = null,
                        parameters = null
                    ),
                    mapStateMapper = scope.resolve(
                        clazz = FlightMapStateMapper::class,
                        qualifier = null,
                        parameters = null
                    ),
                    userPreferences = scope.resolve(
                        clazz = UserPreferences2::class,
                        qualifier = null,
                        parameters = null
                    ),
                    reviewManager = scope.resolve(
                        clazz = AppReviewManager::class,
                        qualifier = null,
                        parameters = null
                    )
                )
            }

            2 -> {
                val scope = first as Scope
                second as ParametersHolder
                AirportSearchViewModel(
                    searchAirports = scope.resolve(
                        clazz = SearchAirportsUseCase::class,
                        qualifier = null,
                        parameters = null
                    )
                )
            }

            else -> {
                val scope = first as Scope
                second as ParametersHolder
                // The single dependency is passed by position.
                AppDrawerViewModel(
                    scope.resolve(
                        clazz = AppDrawerDependency::class,
                        qualifier = null,
                        parameters = null
                    )
                )
            }
        }
    }
}
