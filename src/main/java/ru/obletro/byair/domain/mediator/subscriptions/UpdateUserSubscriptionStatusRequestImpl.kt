package ru.obletro.byair.domain.mediator.subscriptions

import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import unnamed.RequestResult
import unnamed.UpdateUserSubscriptionStatusRequest
import unnamed.mapSuspend

/**
 * Reads whether the user has an active entitlement from the subscriptions SDK (from the server when
 * [forceRemote] is set, else from its cache) and stores it as the stored user's subscriber flag; a
 * failed read is passed on and the stored flag stays.
 */
class UpdateUserSubscriptionStatusRequestImpl(
    private val userDao: UserDao,
) : UpdateUserSubscriptionStatusRequest {

    override suspend fun invoke(forceRemote: Boolean): RequestResult<Unit> =
        checkIfUserSubscriber(forceRemote).mapSuspend { isSubscriber ->
            userDao.setSubscriber(isSubscriber)
        }
}
