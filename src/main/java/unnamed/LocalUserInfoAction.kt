/*
 * Answers a user info request with only the first value of the local user info flow, wrapped in
 * UserResponseWrapper; take(1) stops collecting after that value.
 */
package unnamed

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase

class LocalUserInfoAction(val getLocalUserInfoUseCase: GetLocalUserInfoUseCase) : LatestTransformHandler<EmailAction.UserInfoRequest>(EmailAction.UserInfoRequest::class) {

    override suspend fun transform(action: EmailAction.UserInfoRequest) = getLocalUserInfoUseCase().take(1).mapNotNull {
        UserResponseWrapper(it)
    }
}
