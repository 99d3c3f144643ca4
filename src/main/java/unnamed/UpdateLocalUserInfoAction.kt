/*
 * Handles a UserInfoUpdate by running the local user-info use case for its side effect. It then
 * returns an empty flow, so downstream collectors receive nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase

internal class UpdateLocalUserInfoAction(
    private val updateLocalUserInfoUseCase: UpdateLocalUserInfoUseCase
) : LatestTransformHandler<UserActions.UserInfoUpdate, Unit>(UserActions.UserInfoUpdate::class) {

    override suspend fun transform(update: UserActions.UserInfoUpdate): Flow<Unit> {
        updateLocalUserInfoUseCase()
        return emptyFlow()
    }
}
