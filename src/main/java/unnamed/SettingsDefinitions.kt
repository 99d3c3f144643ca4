/*
 * Picks a definition by the kind number: kind 0 wraps the compensation toggle use case in a
 * CompensationStatusFlow, kind 1 builds the notification settings view model from the scope, and
 * any other kind passes a Composer and a nullable Int to RichTextThemeConfiguration.a.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.compose.runtime.Composer
import com.halilibo.richtext.ui.RichTextThemeConfiguration
import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase

class SettingsDefinitions(@JvmField val kind:Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 -> {
                val scope = p1 as Scope
                // Cast only so that a wrong argument type fails here; the parameters are not used.
                p2 as ParametersHolder
                return CompensationStatusFlow(
                    scope.get<ToggleCompensationFlightStatusUseCase>(
                        null,
                        null
                    )
                )
            }

            1 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The first argument comes from ScopeUtils.resolve, the two settings use cases
                // from typed gets.
                NotificationSettingsViewModel(
                    ScopeUtils.resolve(scope),
                    scope.get<UpdateNotificationsSettingsCase>(),
                    scope.get<SyncUserSettingsUseCase>(),
                )
            }

            else->RichTextThemeConfiguration.a(
                p1 as Composer,
                p2 as Int?
            )
        }
    }
}
