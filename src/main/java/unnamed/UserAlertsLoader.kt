/*
 * Handles a Load action by calling the alerts use case and wrapping its result in a WrappingFlow.
 */
package unnamed

import ru.obletro.i_user.use_case.GetUserAlertsUseCase

class UserAlertsLoader(
    private val getUserAlertsUseCase: GetUserAlertsUseCase
) : BaseUseCase<UserAlerts.Load, WrappingFlow>(UserAlerts.Load::class) {

    /**
     * A new call is made for each Load.
     */
    override suspend fun transform(input: UserAlerts.Load): WrappingFlow =
        WrappingFlow(getUserAlertsUseCase())
}
