/*
 * Builds one of three dependency kinds for a Koin scope definition, chosen by the kind number
 * passed to the constructor.
 */
package unnamed

import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsRepository
import ru.obletro.i_settings.use_case.GetFlightNotificationSettingsCase

class ScopedFactoryLambda(private val kind: Int) : Function2<DependencyScope, DefinitionParameters, Any> {
    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
        when (kind) {
            // Kinds 0 and 1 each resolve their single dependency from the scope by class.
            0 -> return UserTripsFiltersObserver(scope.resolve(null, null, GetUserTripsFiltersUseCase::class))
            1 -> return GetFlightNotificationSettingsCase(scope.resolve(null, null, FlightNotificationSettingsRepository::class))
            else -> {
                val args: ScopedDependencyArgs = parameters.getParameter(0, ScopedDependencyArgs::class)
                return ScopedDependency(args)
            }
        }
    }
}
