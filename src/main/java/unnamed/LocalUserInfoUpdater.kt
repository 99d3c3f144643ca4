/*
 * Implements UserInfoUpdater by invoking the local user info use case and returning its result.
 */
package unnamed

import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase
import unnamed.RequestResult as Result2

class LocalUserInfoUpdater(
    private val useCase: UpdateLocalUserInfoUseCase
) : UserInfoUpdater {

    override suspend fun invoke(): Result2<Unit> = useCase()
}
