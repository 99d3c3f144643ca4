/*
 * Handles AlertsLoadInput by calling GetUserAlertsUseCase and wrapping what it returns in
 * UserAlertsFlow, a flow of paged alert request results. The input type is passed to the
 * superclass.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import ru.obletro.i_user.use_case.GetUserAlertsUseCase

@StabilityInferred(parameters = 0)
class UserAlertsFetcher(
    private val getUserAlertsUseCase: GetUserAlertsUseCase
) : LatestTransformHandler<AlertsInput.AlertsLoadInput>(AlertsInput.AlertsLoadInput::class) {
    override suspend fun alertsFlow(
        input: AlertsInput.AlertsLoadInput
    ): Flow<RequestResult<PagingResult<Alert>>> {
        return UserAlertsFlow(getUserAlertsUseCase())
    }
}
