package unnamed

import ru.obletro.i_settings.SettingsLogoutListener
import ru.obletro.i_settings.data.user.UserSettingsStorage
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsStorage

/**
 * Kind selects what to build: 0 gives the logout listener, any other value gives the settings
 * presenter.
 */
class SettingsModuleFactory(@JvmField val kind: Int) : Function2<DependencyScope, DependencyParameters, Any> {
    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): Any = when (kind) {
        0 -> SettingsLogoutListener(
            scope.get(null, null, UserSettingsStorage::class),
            scope.get(null, null, FlightNotificationSettingsStorage::class)
        )
        else -> SettingsPresenter(scope.get(null, null, SettingsDataSource::class))
    }
}
