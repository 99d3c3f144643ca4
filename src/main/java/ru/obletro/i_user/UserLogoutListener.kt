/*
 * Clears the user data kept on the device at logout by deleting every user row and clearing the
 * stored referral code.
 */
package ru.obletro.i_user

import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.i_user.repository.referral_code.UserReferralCodeStorage
import unnamed.UserLogoutListener as SuspendListener

class UserLogoutListener(
    private val userDao: UserDao,
    private val storage: UserReferralCodeStorage
) : SuspendListener {
    // Each cleanup step runs on its own; failures are ignored.
    override suspend fun invoke() {
        runCatching {
            userDao.deleteAll()
        }

        // Still runs when the database delete above threw.
        runCatching {
            storage.clear()
        }
    }
}
