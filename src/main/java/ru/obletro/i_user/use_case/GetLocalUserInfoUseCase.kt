/*
 * Turns the locally stored user record into a stream of UserInfo results. Each non-null record is
 * converted, and conversion errors become Failure values rather than ending the flow.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_user.toUserInfo
import unnamed.BaseUseCase
import unnamed.RequestResult

public class GetLocalUserInfoUseCase(
    private val dao: UserDao
) : BaseUseCase<Flow<RequestResult<UserInfo>>>() {

    override suspend fun invoke(): Flow<RequestResult<UserInfo>> {
        return dao.observeUser()
            .filterNotNull()
            .map { response ->
                try {
                    RequestResult.Success(response.toUserInfo())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so collection stops normally instead of being
                    // emitted as a Failure.
                    throw e
                } catch (e: Throwable) {
                    RequestResult.Failure(e)
                }
            }
    }
}
