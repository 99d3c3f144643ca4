package unnamed

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.use_case.DeleteTripsUseCase
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase

class UseCaseFactory3(
    private val mode: Int
) : (DependencyScope, DependencyParameters) -> Any {
    override fun invoke(scope: DependencyScope, params: DependencyParameters): Any {
        return when (mode) {
            // Mode 0 builds DeleteTripsUseCase, any other mode builds
            // GetRemoteFullUserInfoUseCase; both take a RequestExecutor first.
            0 -> DeleteTripsUseCase(
                scope.get(null, null, RequestExecutor::class) as RequestExecutor,
                scope.get(null, null, FlightsApi::class) as FlightsApi
            )
            else -> GetRemoteFullUserInfoUseCase(
                scope.get(null, null, RequestExecutor::class) as RequestExecutor,
                scope.get(null, null, UserApi::class) as UserApi
            )
        }
    }
}
