package ru.obletro.byair.domain.mediator.auth

import ru.obletro.database.tables.db.tables.user.UserDao
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.toUserDTO
import unnamed.UpdateSelfProfileRequest

/**
 * Stores the profile the API has just returned in place of the one the app keeps; the stored
 * subscriber flag stays (replaceUser keeps it).
 */
class UpdateSelfProfileRequestImpl(
    private val userDao: UserDao,
) : UpdateSelfProfileRequest {

    override suspend fun invoke(profile: UserFullInfo) {
        userDao.replaceUser(profile.toUserDTO())
    }
}
