package unnamed

import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase

/**
 * Kind 0 builds the compensation view model; any other value builds the user settings one.
 */
class CompensationModuleFactory(@JvmField val kind: Int) : Function2<DependencyScope, DependencyParameters, Any> {
    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): Any = when (kind) {
        0 -> CompensationViewModel(scope.get(null, null, GetCompensationFlightsUseCase::class))
        else -> UserSettingsViewModel(
            scope.get(null, null, GetUserSettingsUseCase::class),
            scope.get(null, null, UserSettingsMapper::class)
        )
    }
}
