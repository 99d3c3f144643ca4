/*
 * Creates a view model for a Koin definition: kind 0 yields CompensationViewModel and any other
 * kind yields UserSettingsViewModel, each built from scope lookups; the parameters argument is not
 * read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_user.use_case.GetCompensationFlightsUseCase

class CompensationModuleFactory(@JvmField val kind: Int) : Function2<DependencyScope, DependencyParameters, Any> {
    override fun invoke(scope: DependencyScope, parameters: DependencyParameters): Any = when (kind) {
        // Lookups use no qualifier and no parameters.
        0 -> CompensationViewModel(scope.get(GetCompensationFlightsUseCase::class, null, null))
        else -> UserSettingsViewModel(
            scope.get(GetUserSettingsUseCase::class, null, null),
            scope.get(UserSettingsMapper::class, null, null)
        )
    }
}
