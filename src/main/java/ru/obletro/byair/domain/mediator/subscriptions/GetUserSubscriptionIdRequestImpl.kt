package ru.obletro.byair.domain.mediator.subscriptions

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.i_subscriptions.feature_request.GetUserSubscriptionIdRequest
import unnamed.RequestResult

/**
 * The id that the subscriptions SDK logs the user in with: the stored user's id, or null while no
 * user is stored.
 */
class GetUserSubscriptionIdRequestImpl(
    private val dao: UserDao,
) : GetUserSubscriptionIdRequest {

    override suspend fun invoke(): RequestResult<String?> = try {
        RequestResult.Success(dao.observeUser().firstOrNull()?.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}
