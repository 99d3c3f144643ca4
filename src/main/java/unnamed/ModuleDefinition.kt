/*
 * Creates objects for a dependency container from a numeric id. Each constructor argument is
 * pulled out of the supplied scope with resolve and cast to the required type. One instance of
 * this class stands for one definition, and invoke runs the matching branch each time it is
 * called.
 */
package unnamed

import ru.obletro.i_airport_tips.repository.user.UserTipsRepository
import ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_settings.api.SettingsApi
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsRepositoryImpl
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsStorage

// Bodies of the scoped and factory definitions, selected by id.
class ModuleDefinitions(val id: Int) : (DependencyScope, DependencyParameters) -> Any {
    /**
     * Ids 0, 1 and 2 are matched explicitly and every other value falls to else, so id 3, 7 or -1
     * all build FlightNotificationSettingsRepositoryImpl. If resolve returns an unexpected type,
     * the cast fails with ClassCastException.
     */
    override fun invoke(scope: DependencyScope, params: DependencyParameters): Any =
        when (id) {
            // scoped
            0 -> FlightFormStates()
            // factory
            1 -> GetAllUserTipsUseCase(
                scope.resolve(null, null, UserTipsRepository::class) as UserTipsRepository
            )
            // scoped
            2 -> TrackingController(
                ScopeContext.from(scope),
                scope.resolve(null, null, AnalyticsTrackerUseCase::class) as AnalyticsTrackerUseCase,
                scope.resolve(null, null, TrackingSource::class) as TrackingSource
            )
            // factory
            else -> FlightNotificationSettingsRepositoryImpl(
                scope.resolve(null, null, RequestResultHandler::class) as RequestResultHandler,
                scope.resolve(null, null, NotificationSettingsMapper::class) as NotificationSettingsMapper,
                scope.resolve(null, null, SettingsApi::class) as SettingsApi,
                scope.resolve(null, null, FlightNotificationSettingsStorage::class) as FlightNotificationSettingsStorage
            )
        }
}
