package ru.obletro.byair.domain.mediator.subscriptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obletro.i_subscriptions.use_case.UpdateSubscriptionUserIdUseCase
import ru.obletro.i_sync.feature_request.UpdateFrameworksUserIdRequest
import unnamed.RequestResult

/**
 * The user data sync's frameworks step: the subscriptions SDK is logged in with the stored user's
 * id. Launched in the app scope, so the sync goes on at once (the SDK is waited for until it is
 * configured); failures are not reported back.
 */
class UpdateFrameworksUserIdRequestImpl(
    private val updateSubscriptionUserIdUseCase: UpdateSubscriptionUserIdUseCase,
    private val appScope: CoroutineScope,
) : UpdateFrameworksUserIdRequest {

    override suspend fun invoke(): RequestResult<Unit> {
        appScope.launch {
            updateSubscriptionUserIdUseCase()
        }
        return RequestResult.Success(Unit)
    }
}
