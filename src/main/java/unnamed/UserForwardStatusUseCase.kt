/*
 * Builds a flow of forward-status events by combining the local user info flow, the forward-status
 * flow for the default email type and the settings flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_user.use_case.GetUserEmailForwardStatusUseCase

/**
 * Получение статуса переадресации для пользователя
 */
internal class UserForwardStatusUseCase(
    private val userInfoUseCase: GetLocalUserInfoUseCase,
    private val emailStatusUseCase: GetUserEmailForwardStatusUseCase,
    private val settingsUseCase: SettingsUseCase,
) : BaseFlowUseCase<UserInfoQuery, UserInfoParams, ForwardStatusEvent>(
    UserInfoParams::class
) {

    /**
     * combine waits until each of the three flows has emitted once, then calls
     * ForwardStatusCombiner again whenever any of them emits, pairing it with the latest values of
     * the others.
     */
    override suspend fun doWork(params: UserInfoParams): Flow<ForwardStatusEvent> = combine(
        flow = userInfoUseCase(),
        flow2 = emailStatusUseCase(
            GetUserEmailForwardStatusUseCase.Params(
                EmailTypeHolder.EmailTypeDefault.EmailTypeSource,
                ForwardRequestParams(),
            )
        ),
        flow3 = settingsUseCase(),
        transform = ForwardStatusCombiner()
    )
}
