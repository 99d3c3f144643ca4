/*
 * Creates settings objects for Koin definitions by kind. Kind 0 yields a SettingsLogoutListener
 * built from the user and flight-notification settings storages, and any other kind yields a
 * SettingsPresenter over SettingsDataSource. The parameters argument is not read, and every lookup
 * uses no qualifier.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.i_settings.SettingsLogoutListener
import ru.obletro.i_settings.data.user.UserSettingsStorage
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsStorage

class SettingsModuleFactory(@JvmField val kind: Int) : Function2<DependencyScope, DependencyParameters, Any> {
    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): Any = when (kind) {
        0 -> SettingsLogoutListener(
            scope.get(UserSettingsStorage::class, null, null),
            scope.get(FlightNotificationSettingsStorage::class, null, null)
        )
        else -> SettingsPresenter(scope.get(SettingsDataSource::class, null, null))
    }
}
