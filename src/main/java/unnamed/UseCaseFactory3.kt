/*
 * Koin factory that builds one of two use cases depending on mode. Mode 0 gives
 * DeleteTripsUseCase, and any other mode gives GetRemoteFullUserInfoUseCase. Both receive the
 * scope's RequestExecutor plus the matching API, resolved by class with no qualifier and no
 * parameters. The passed parameters are never read.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.DeleteTripsUseCase
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase

class UseCaseFactory3(
    private val mode: Int
) : (DependencyScope, DependencyParameters) -> Any {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): Any {
        return when (mode) {
            0 -> DeleteTripsUseCase(
                scope.get(RequestExecutor::class, null, null) as RequestExecutor,
                scope.get(FlightsApi::class, null, null) as FlightsApi
            )
            else -> GetRemoteFullUserInfoUseCase(
                scope.get(RequestExecutor::class, null, null) as RequestExecutor,
                scope.get(UserApi::class, null, null) as UserApi
            )
        }
    }
}
